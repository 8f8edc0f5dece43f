package app.gallery.picker;

import android.view.View;

import b.d.b.AppUtils;

public class BackClickListener implements View.OnClickListener {
    public final MusicPickerFragment fragment;

    @Override
    public void onClick(View v) {
        AppUtils.playClickEffect(v);
        // Gives click feedback, then calls d(false). No selection is passed to any callback.
        fragment.d(false);
    }

    public BackClickListener(MusicPickerFragment fragment) {
        this.fragment = fragment;
    }
}
