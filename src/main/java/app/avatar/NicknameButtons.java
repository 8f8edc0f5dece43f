package app.avatar;

import android.app.Activity;
import android.widget.Button;

import app.ui.actionsheet.callback.ButtonCallback;

/**
 * Keeps the first and the second nickname button and the activity for a ButtonCallback. It holds
 * references only.
 */
public final class NicknameButtons implements ButtonCallback {

    public final Button firstButton;

    public final Activity activity;

    public final Button secondButton;

    public NicknameButtons(Button firstButton, Activity activity, Button secondButton) {
        this.firstButton = firstButton;
        this.activity = activity;
        this.secondButton = secondButton;
    }
}
