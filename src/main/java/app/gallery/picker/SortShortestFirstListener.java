/*
 * Sets the music picker to list the shortest tracks first by the media store's duration column,
 * then reloads, clearing any current selection.
 */
package app.gallery.picker;

import android.provider.MediaStore;
import android.view.View;

public class SortShortestFirstListener implements View.OnClickListener {
    public final MusicPickerFragment fragment;

    @Override
    public void onClick(View v) {
        fragment.sortOrder = MediaStore.Audio.Media.DURATION + " ASC";
        fragment.loadMusic();
    }

    public SortShortestFirstListener(MusicPickerFragment fragment) {
        this.fragment = fragment;
    }
}
