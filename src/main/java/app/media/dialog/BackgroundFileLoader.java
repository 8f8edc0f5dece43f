/*
 * Decodes the saved background file off the UI thread. Then, on the UI thread, it stops the
 * preview spinner and fills the fragment's list with the five built-in backgrounds plus the
 * decoded file as a sixth item. It only runs when onCreateDialog found an existing file, so the
 * list is empty before these adds.
 */
package app.media.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.model2.ImageItem;

import c.d.b.a.e.a.AppHelper;

import com.pelvitec.beenlove.R;

public class BackgroundFileLoader implements Runnable {
    public final BackgroundDialogFragment fragment;
    public final String path;

    public BackgroundFileLoader(BackgroundDialogFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public void run() {
        // BitmapFactory.decodeFile returns null when the file cannot be decoded, and that value is
        // still passed on as the sixth item's bitmap.
        final Bitmap bitmap = BitmapFactory.decodeFile(path);
        fragment.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.previewImage.clearAnimation();
                fragment.previewImage.setImageResource(R.drawable.ic_null);

                // A built-in item is selected only when the type is 1 and the stored position
                // matches. So at most one of the six items ends up selected: a built-in one for
                // type 1, or the file item for type 2.
                fragment.items.add(new ImageItem(R.drawable.bg1, null, (AppHelper.getBackgroundType(fragment.activity) == 1 && AppHelper.getBackgroundPosition(fragment.activity) == 0)));
                fragment.items.add(new ImageItem(R.drawable.bg2, null, (AppHelper.getBackgroundType(fragment.activity) == 1 && AppHelper.getBackgroundPosition(fragment.activity) == 1)));
                fragment.items.add(new ImageItem(R.drawable.bg3, null, (AppHelper.getBackgroundType(fragment.activity) == 1 && AppHelper.getBackgroundPosition(fragment.activity) == 2)));
                fragment.items.add(new ImageItem(R.drawable.bg4, null, (AppHelper.getBackgroundType(fragment.activity) == 1 && AppHelper.getBackgroundPosition(fragment.activity) == 3)));
                fragment.items.add(new ImageItem(R.drawable.bg5, null, (AppHelper.getBackgroundType(fragment.activity) == 1 && AppHelper.getBackgroundPosition(fragment.activity) == 4)));
                fragment.items.add(new ImageItem(0, bitmap, (AppHelper.getBackgroundType(fragment.activity) == 2)));
                fragment.adapter.notifyDataSetChanged();
            }
        });
    }
}
