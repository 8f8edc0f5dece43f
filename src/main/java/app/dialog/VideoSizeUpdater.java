/*
 * One-shot task that hands the container's and the video's dimensions, plus the surface view, to
 * AppUtils.fitVideoSize; it does nothing once mediaPlayer is null.
 */
package app.dialog;

import b.d.b.AppUtils;

public class VideoSizeUpdater implements Runnable {
    public final VideoPlayerFragment dialog;

    public VideoSizeUpdater(VideoPlayerFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.mediaPlayer != null) {
            AppUtils.fitVideoSize(
                    dialog.layoutParent.getWidth(), dialog.layoutParent.getHeight(),
                    dialog.mediaPlayer.getVideoWidth(), dialog.mediaPlayer.getVideoHeight(),
                    dialog.surfaceView);
        }
    }
}
