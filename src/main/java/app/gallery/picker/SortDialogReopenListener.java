/*
 * Opens the music picker's sort sheet; selectItem sets it on the second header button once the
 * minimum selection is reached.
 */
package app.gallery.picker;

import android.view.View;

public class SortDialogReopenListener implements View.OnClickListener {
    public final MusicPickerFragment fragment;

    @Override
    public void onClick(View v) {
        MusicPickerFragment.showSortDialog(fragment);
    }

    public SortDialogReopenListener(MusicPickerFragment fragment) {
        this.fragment = fragment;
    }
}
