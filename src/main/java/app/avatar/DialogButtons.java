package app.avatar;

import android.app.Activity;
import android.widget.Button;

import app.ui.actionsheet.callback.ButtonCallback;

/**
 * Keeps the OK button, the cancel button and the activity for a ButtonCallback. It holds
 * references only.
 */
public final class DialogButtons implements ButtonCallback {

    public final Button okButton;

    public final Activity activity;

    public final Button cancelButton;

    public DialogButtons(Button okButton, Activity activity, Button cancelButton) {
        this.okButton = okButton;
        this.activity = activity;
        this.cancelButton = cancelButton;
    }
}
