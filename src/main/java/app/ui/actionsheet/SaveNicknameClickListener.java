package app.ui.actionsheet;

import android.view.View;
import android.widget.Button;

import app.avatar.NicknameButtons;
import b.d.b.AppUtils;

public class SaveNicknameClickListener implements View.OnClickListener {
    public final InputDialog dialog;

    public SaveNicknameClickListener(InputDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        if (dialog.callback != null) {
            String nickname = dialog.input.getText().toString();
            // callback must be a NicknameButtons; any other ButtonCallback fails this cast.
            NicknameButtons listener = (NicknameButtons) dialog.callback;
            Button button;
            // the first nickname button is used when present, otherwise the second one
            if (listener.firstButton != null) {
                AppUtils.putString(listener.activity, "nickname1", nickname);
                button = listener.firstButton;
            } else {
                // Falls back to nickname2; secondButton must then be non-null or setText
                // throws.
                AppUtils.putString(listener.activity, "nickname2", nickname);
                button = listener.secondButton;
            }
            button.setText(nickname);
        }
        // Runs even without a callback, so confirm can still close the dialog.
        if (dialog.dismissOnConfirm) {
            AppUtils.hideKeyboard(dialog.activity, dialog.input);
            InputDialog.dialog.dismiss();
        }

    }
}
