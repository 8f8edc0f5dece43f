package app.media.photo.adapter;

import app.gallery.picker.PhotoPickerFragment;

/**
 * Lets the full-screen preview select its photo through the picker's grid.
 */
public class PhotoGridCallback implements PhotoPickerFragment.PickerCallback {

    public final PhotoGridAdapter adapter;

    public PhotoGridCallback(PhotoGridAdapter adapter) {
        this.adapter = adapter;
    }
}
