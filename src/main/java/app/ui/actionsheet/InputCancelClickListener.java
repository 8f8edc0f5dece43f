/*
 * Cancel handler for InputDialog: it hides the soft keyboard for the input field, then dismisses
 * the dialog held in InputDialog's static dialog field.
 */
package app.ui.actionsheet;

import android.view.View;

import app.avatar.NicknameButtons;
import b.d.b.AppUtils;

public class InputCancelClickListener implements View.OnClickListener
{
    public final InputDialog inputDialog;

    public InputCancelClickListener(InputDialog inputDialog)
    {
        this.inputDialog = inputDialog;
    }

    @Override
    public void onClick(View v)
    {
        AppUtils.hideKeyboard(inputDialog.activity, inputDialog.input);
        InputDialog.dialog.dismiss();

        if (inputDialog.callback != null)
        {
            NicknameButtons buttons = (NicknameButtons) inputDialog.callback;
        }
    }
}
