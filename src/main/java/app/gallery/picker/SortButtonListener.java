package app.gallery.picker;

import android.view.View;

import b.d.b.b_2;

public class SortButtonListener implements View.OnClickListener {
    public final MusicPickerFragment fragment;

    @Override
    public void onClick(View v) {
        b_2.a(v);
        // Header sort button. Unlike SortDialogListener, it gives click feedback first.
        MusicPickerFragment.showSortDialog(fragment);
    }

    public SortButtonListener(MusicPickerFragment fragment) {
        this.fragment = fragment;
    }
}
