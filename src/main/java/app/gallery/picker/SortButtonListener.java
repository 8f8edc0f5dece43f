/*
 * Plays the click effect on the header's sort button, then opens the music picker's sort sheet
 * listing its seven orders.
 */
package app.gallery.picker;

import android.view.View;

import b.d.b.AppUtils;

public class SortButtonListener implements View.OnClickListener {
    public final MusicPickerFragment fragment;

    @Override
    public void onClick(View v) {
        AppUtils.playClickEffect(v);
        MusicPickerFragment.showSortDialog(fragment);
    }

    public SortButtonListener(MusicPickerFragment fragment) {
        this.fragment = fragment;
    }
}
