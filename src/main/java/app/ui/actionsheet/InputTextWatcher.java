/*
 * Keeps the input dialog's confirm button in step with the field's text. After each change, the
 * button is enabled and styled active when FileUtils.isStringEmpty reports the text non-empty, and
 * disabled and styled inactive otherwise.
 */
package app.ui.actionsheet;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.FileUtils;
import b.d.b.AppUtils;

public class InputTextWatcher implements TextWatcher {
    public final InputDialog dialog;

    public InputTextWatcher(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // The check runs on every edit, so deleting the last character disables OK at once.
        if (!FileUtils.isStringEmpty(dialog.input.getText().toString())) {
            dialog.confirmButton.setEnabled(true);
            AppUtils.styleActionButton(dialog.activity, dialog.confirmButton, true);
        }
        else {
            dialog.confirmButton.setEnabled(false);
            AppUtils.styleActionButton(dialog.activity, dialog.confirmButton, false);
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }
}
