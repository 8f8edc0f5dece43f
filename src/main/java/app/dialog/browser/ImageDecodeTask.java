/*
 * Background job started by PhotoBrowserDialog: decodes the file with AppUtils.decodeScaledBitmap,
 * passing the screen width, then switches to the UI thread to show the bitmap.
 */
package app.dialog.browser;

import android.graphics.Bitmap;

import app.resources.DrawableIds;
import b.d.b.AppUtils;

public class ImageDecodeTask implements Runnable {
    public final PhotoBrowserDialog browser;

    public ImageDecodeTask(PhotoBrowserDialog browser) {
        this.browser = browser;
    }

    @Override
    public void run() {
        final Bitmap decoded = AppUtils.decodeScaledBitmap(browser.file.getPath(), AppUtils.getScreenWidth(browser.activity));
        // Views may only be touched on the UI thread; a null result shows the broken-link icon
        // instead.
        browser.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (decoded != null) {
                    browser.imageView.setImageBitmap(decoded);
                } else {
                    browser.imageView.setImageResource(DrawableIds.ic_xxl_link_broken_gray_padding_20);
                }
            }
        });
    }
}
