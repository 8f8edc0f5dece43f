/*
 * Opens a FilePicker when the choose button is tapped, unless AppUtils.canShowFragment rejects the
 * tag. The picked file is passed on to FilePickCallbackImpl.
 */
package app.media.dialog;

import android.view.View;

import app.picker.FilePicker;

import b.d.b.AppUtils;

public class BackgroundChooseClickListener implements View.OnClickListener {
    public final BackgroundDialogFragment fragment;

    public BackgroundChooseClickListener(BackgroundDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The class simple name is used as the tag for both the check and the show call.
        if (AppUtils.canShowFragment(fragment.requireFragmentManager(), FilePicker.class.getSimpleName())) {
            new FilePicker(new FilePickCallbackImpl(this)).show(fragment.requireFragmentManager(), FilePicker.class.getSimpleName());
        }
    }
}
