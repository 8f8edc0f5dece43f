/*
 * Handles the back arrow in the music dialog's header: it plays the click effect, then dismisses
 * the fragment, which fires its onConfirm callback.
 */
package app.media.dialog;

import android.view.View;

import b.d.b.AppUtils;

public class MusicDismissListener implements View.OnClickListener {
    public final MusicDialogFragment fragment;

    public MusicDismissListener(MusicDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppUtils.playClickEffect(view);
        fragment.dismiss();
    }
}
