/*
 * Forwards a tap on a music row to MusicPickerFragment.selectItem, which either reports the track
 * and closes the picker or toggles its selection.
 */
package app.gallery.picker;

import android.view.View;
import android.widget.AdapterView;

public class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final MusicPickerFragment fragment;

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        MusicPickerFragment.selectItem(fragment, position);
    }

    public ListItemClickListener(MusicPickerFragment fragment) {
        this.fragment = fragment;
    }
}
