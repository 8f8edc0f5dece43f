/*
 * When playback reaches the end, switches the fragment's play/pause icon back to the play image.
 * The icon then matches the non-playing state that VideoPlayerFragment.onClick checks through
 * isPlaying.
 */
package app.dialog;

import android.media.MediaPlayer;

import app.resources.DrawableIds;

public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final VideoPlayerFragment fragment;

    public PlaybackCompletionListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        fragment.playPauseIcon.setImageResource(DrawableIds.ic_l_play);
    }
}
