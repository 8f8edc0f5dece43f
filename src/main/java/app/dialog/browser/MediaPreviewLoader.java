/*
 * Builds the preview bitmap for MediaBrowserDialog on a worker thread, choosing the method by MIME
 * type. It stores the result in browser.bitmap and shows it on the UI thread.
 */
package app.dialog.browser;

import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import app.resources.DrawableIds;
import app.util.FileUtils;
import b.d.b.AppUtils;

public class MediaPreviewLoader implements Runnable {
    public final MediaBrowserDialog browser;

    public MediaPreviewLoader(MediaBrowserDialog browser) {
        this.browser = browser;
    }

    @Override
    public void run() {
        if (FileUtils.getMimeType(browser.file).startsWith("image")) {
            // Images decode at twice the screen width, where ImageDecodeTask uses a single width.
            browser.bitmap = AppUtils.decodeScaledBitmap(browser.file.getPath(), AppUtils.getScreenWidth(browser.activity) * 2);
        } else if (FileUtils.getMimeType(browser.file).startsWith("video")) {
            // Video frames come from ThumbnailUtils; when none can be made, the bundled
            // no_thumbnail_video image stands in.
            browser.bitmap = ThumbnailUtils.createVideoThumbnail(browser.file.getPath(), MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
            if (browser.bitmap == null) {
                browser.bitmap = BitmapFactory.decodeResource(browser.activity.getResources(), DrawableIds.no_thumbnail_video);
            }
        } else {
            // Everything that is neither image nor video, not only audio, goes to
            // AppUtils.getAudioArtwork.
            browser.bitmap = AppUtils.getAudioArtwork(browser.activity, browser.file.getPath());
        }

        browser.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (browser.bitmap != null) {
                    browser.imageView.setImageBitmap(browser.bitmap);
                } else {
                    browser.imageView.setImageResource(DrawableIds.ic_xxl_link_broken_gray_padding_20);
                }
            }
        });
    }
}
