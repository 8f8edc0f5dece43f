/*
 * Holds a bitmap together with its index and a selected flag, all public, mutable and set by the
 * constructor.
 */
package app.model2;

import android.graphics.Bitmap;

public class ImageItem {

    public Bitmap bitmap;

    public int index;

    public boolean selected;

    public ImageItem(int index, Bitmap bitmap, boolean selected) {
        this.index = index;
        this.bitmap = bitmap;
        this.selected = selected;
    }
}
