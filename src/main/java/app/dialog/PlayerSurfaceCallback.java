/*
 * Creates, prepares and starts the fragment's MediaPlayer the first time its surface is created.
 * Later surface creations only attach the existing player to the new holder. After prepare, the
 * player's video size, duration and seek bar range are applied to the fragment's views. Progress
 * polling starts 200 ms later through ProgressUpdater. If opening the file throws an IOException,
 * the player is released, a toast is shown and the dialog is dismissed. The fragment remains the
 * owner of the player and releases it in onDestroy.
 */
package app.dialog;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import app.resources.StringRes;
import b.d.b.AppUtils;

import java.io.IOException;

public class PlayerSurfaceCallback implements SurfaceHolder.Callback {

    public final VideoPlayerFragment fragment;

    public PlayerSurfaceCallback(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A null player means this is the first surface for this fragment. Otherwise the player
        // already exists and keeps its position, so only the display is rebound.
        if (fragment.mediaPlayer == null) {
            try {
                fragment.mediaPlayer = new MediaPlayer();
                fragment.mediaPlayer.setDataSource(fragment.videoPath);
                fragment.mediaPlayer.setDisplay(holder);
                // prepare() is synchronous, so getVideoWidth, getVideoHeight and getDuration below
                // already return real values.
                fragment.mediaPlayer.prepare();
                fragment.mediaPlayer.start();
                fragment.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(fragment));
                AppUtils.fitVideoSize(fragment.layoutParent.getWidth(), fragment.layoutParent.getHeight(), fragment.mediaPlayer.getVideoWidth(), fragment.mediaPlayer.getVideoHeight(), fragment.surfaceView);
                // With the base at now minus the duration, the chronometer shows the total length.
                // For example, a duration of 90000 ms shows 01:30.
                fragment.totalTimeChronometer.setBase(SystemClock.elapsedRealtime() - fragment.mediaPlayer.getDuration());
                // The seek bar's range is in milliseconds, the same unit that SeekBarListener
                // passes to seekTo.
                fragment.seekBar.setMax(fragment.mediaPlayer.getDuration());

                final Handler seekBarHandler = new Handler();
                // The first update runs 200 ms after setup. seekBarHandler is a separate Handler
                // handed to ProgressUpdater.
                new Handler().postDelayed(new ProgressUpdater(fragment, seekBarHandler), 200);
            } catch (IOException e) {
                e.printStackTrace();
                // A file that cannot be played leaves no player behind: the viewer says so and closes.
                fragment.mediaPlayer.release();
                fragment.mediaPlayer = null;
                AppUtils.showToast(fragment.activity, fragment.activity.getString(StringRes.cannotOpenFile));
                fragment.dismiss();
            }
        } else {
            fragment.mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
