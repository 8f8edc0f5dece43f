package app.ui.actionsheet;

import android.view.View;
import android.widget.Button;

import app.main.settings.NicknameListener;
import common.ui.util.AppUtils;

public class SaveNicknameClickListener implements View.OnClickListener {
    public final InputDialog dialog;

    public SaveNicknameClickListener(InputDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        if (dialog.callback != null) {
            String nickname = dialog.input.getText().toString();
            // callback must be a NicknameListener; any other InputListener fails this cast.
            NicknameListener listener = (NicknameListener) dialog.callback;
            Button button;
            // the first nickname button is used when present, otherwise the second one
            if (listener.nickname1Button != null) {
                AppUtils.putString(listener.context, "nickname1", nickname);
                button = listener.nickname1Button;
            } else {
                // Falls back to nickname2; nickname2Button must then be non-null or setText
                // throws.
                AppUtils.putString(listener.context, "nickname2", nickname);
                button = listener.nickname2Button;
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
