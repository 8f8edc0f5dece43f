/*
 * On an outer tap, hides the keyboard through the input field, then dismisses the static
 * InputDialog.dialog rather than a dialog tied to this instance.
 */
package app.ui.actionsheet;

import android.view.View;

import b.d.b.AppUtils;

public class InputDismissListener implements View.OnClickListener {
    public final InputDialog dialog;

    public InputDismissListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppUtils.hideKeyboard(dialog.activity, dialog.input);
        InputDialog.dialog.dismiss();
    }
}
