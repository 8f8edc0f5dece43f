/*
 * Keeps the time display and seek bar in step with the player, reposting itself every 200 ms until
 * mediaPlayer is null.
 */
package app.dialog;

import android.os.Handler;
import android.os.SystemClock;

public class ProgressUpdater implements Runnable {
    public final VideoPlayerFragment owner;
    public final Handler handler;

    public ProgressUpdater(VideoPlayerFragment owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (owner.mediaPlayer != null) {
            // Setting base to now minus position makes the chronometer read the position: 5000 ms
            // played shows 0:05.
            owner.currentTimeChronometer.setBase(SystemClock.elapsedRealtime() -
                    owner.mediaPlayer.getCurrentPosition());
            owner.seekBar.setProgress(owner.mediaPlayer.getCurrentPosition());
            handler.postDelayed(this, 200L);
        }
    }
}
