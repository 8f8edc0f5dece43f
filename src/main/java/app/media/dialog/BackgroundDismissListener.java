/*
 * Handles the back arrow in the background dialog's header: it plays the click effect, then
 * dismisses the dialog fragment.
 */
package app.media.dialog;

import android.view.View;

import b.d.b.AppUtils;

public class BackgroundDismissListener implements View.OnClickListener {
    public final BackgroundDialogFragment fragment;

    public BackgroundDismissListener(BackgroundDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppUtils.playClickEffect(view);
        fragment.dismiss();
    }
}
