/*
 * Shared fields for SpinnerDialog. Settings such as cancelable, keepScreenOn and message are read
 * when show() builds the dialog, and dialog and the views it looks up stay null until then.
 */
package app.ui.actionsheet;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class DialogState
{
    public Activity activity;

    public boolean cancelable = true;

    /**
     * Must be set before show(), which adds the keep-screen-on window flag only when this is true.
     */
    public boolean keepScreenOn = false;

    public Dialog dialog;

    public View.OnClickListener actionListener;
    public String actionText;
    public String message;

    public TextView messageView;
    public ImageView spinnerImage;
    public ProgressBar progressBar;
    public Button closeButton;
    public Button actionButton;

    public Button cancelButton;

    public DialogState(Activity activity)
    {
        this.activity = activity;
    }
}
