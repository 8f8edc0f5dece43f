/*
 * Sets the music picker to list the smallest files first by the media store's size column, then
 * reloads, clearing any current selection.
 */
package app.gallery.picker;

import android.provider.MediaStore;
import android.view.View;

public class SortSmallestFirstListener implements View.OnClickListener {
    public final MusicPickerFragment fragment;

    @Override
    public void onClick(View v) {
        fragment.sortOrder = MediaStore.Audio.Media.SIZE + " ASC";
        fragment.loadMusic();
    }

    public SortSmallestFirstListener(MusicPickerFragment fragment) {
        this.fragment = fragment;
    }
}
