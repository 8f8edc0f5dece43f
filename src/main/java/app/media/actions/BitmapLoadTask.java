/*
 * Decodes the image at path, scaled to a third of the usable screen width; run is meant to be
 * called off the UI thread. The result is handed to the UI thread. There, a non-null bitmap starts
 * another thread that saves it as name.jpg in the image thumbnail folder. It then returns to the
 * UI thread to recycle the bitmap and load file into view through ImageLoader. A null bitmap makes
 * the view show the broken-link icon instead.
 */
package app.media.actions;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.pelvitec.beenlove.R;
import app.media.actions.image.ImageLoader;
import app.util.FileUtils;
import b.d.b.AppUtils;

import java.io.File;

public final class BitmapLoadTask implements Runnable {

    public final Activity activity;
    public final ImageView view;
    public final File file;
    public final String path, name;

    public BitmapLoadTask(Activity activity, String path, String name, File file, ImageView view) {
        this.activity = activity;
        this.path = path;
        this.name = name;
        this.file = file;
        this.view = view;
    }

    @Override
    public void run() {
        // Four times paddingNormal is taken off the screen width before dividing it among three
        // columns.
        final int padding = activity.getResources().getDimensionPixelSize(R.dimen.paddingNormal) * 4;
        // Integer division truncates. If getScreenWidth returns 1080 and paddingNormal is 10 px, then (1080 -
        // 40) / 3 = 346.
        final int width = (AppUtils.getScreenWidth(activity) - padding) / 3;

        final Bitmap bitmap = AppUtils.decodeScaledBitmap(path, width);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bitmap != null) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            AppUtils.saveThumbnail(FileUtils.getImageThumbnailDir(activity), name + ".jpg", bitmap);
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The bitmap is not touched after the save, so it is recycled
                                    // before Picasso loads file independently.
                                    bitmap.recycle();
                                    ImageLoader.loadImage(activity, file, view, true);
                                }
                            });
                        }
                    }).start();
                } else {
                    // Reached when the decode returns null; nothing is saved or loaded.
                    view.setImageResource(R.drawable.ic_xxl_link_broken_gray_padding_20);
                }
            }
        });
    }
}
