/*
 * Hands the music picker's selectedList to its selectionListener and closes the dialog; selectItem
 * attaches it once minSelect tracks are picked.
 */
package app.gallery.picker;

import android.view.View;

public class DoneClickListener implements View.OnClickListener {
    public final MusicPickerFragment fragment;

    @Override
    public void onClick(View v) {
        fragment.selectionListener.onItemsReady(fragment.selectedList);
        fragment.dismiss();
    }

    public DoneClickListener(MusicPickerFragment fragment) {
        this.fragment = fragment;
    }
}
