package app.gallery.picker;

import android.view.View;

import b.d.b.AppUtils;

public class BackClickListener implements View.OnClickListener {
    public final MusicPickerFragment fragment;

    @Override
    public void onClick(View v) {
        AppUtils.playClickEffect(v);
        // Gives click feedback, then calls dismiss(). No selection is passed to any callback.
        fragment.dismiss();
    }

    public BackClickListener(MusicPickerFragment fragment) {
        this.fragment = fragment;
    }
}
