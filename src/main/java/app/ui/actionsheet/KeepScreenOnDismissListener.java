/*
 * Dismiss handler that clears the keep-screen-on window flag when the state asks for it, acting on
 * whichever dialog state.dialog refers to at the moment of dismissal.
 */
package app.ui.actionsheet;

import android.content.DialogInterface;
import android.view.WindowManager;

public class KeepScreenOnDismissListener implements DialogInterface.OnDismissListener
{
    public final DialogState state;

    public KeepScreenOnDismissListener(DialogState state)
    {
        this.state = state;
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        if (state.keepScreenOn)
        {
            state.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
