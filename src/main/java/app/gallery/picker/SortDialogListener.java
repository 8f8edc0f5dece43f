/*
 * Opens the music picker's sort sheet; selectItem sets it on the right button below the minimum
 * selection.
 */
package app.gallery.picker;

import android.view.View;

public class SortDialogListener implements View.OnClickListener {
    public final MusicPickerFragment fragment;

    @Override
    public void onClick(View v) {
        MusicPickerFragment.showSortDialog(fragment);
    }

    public SortDialogListener(MusicPickerFragment fragment) {
        this.fragment = fragment;
    }
}
