/*
 * Moves the fragment's player to the seek bar's position only when the user releases the thumb.
 * Dragging itself does nothing, because onProgressChanged and onStartTrackingTouch are empty.
 * Progress is in milliseconds because PlayerSurfaceCallback sets the bar's max to the duration.
 */
package app.dialog;

import android.media.MediaPlayer;
import android.os.Build;
import android.widget.SeekBar;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final VideoPlayerFragment fragment;

    public SeekBarListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // From API 26, SEEK_CLOSEST lands on the exact requested position. Earlier versions only
        // have plain seekTo(int).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            fragment.mediaPlayer.seekTo(seekBar.getProgress(), MediaPlayer.SEEK_CLOSEST);
        } else {
            fragment.mediaPlayer.seekTo(seekBar.getProgress());
        }
    }
}
