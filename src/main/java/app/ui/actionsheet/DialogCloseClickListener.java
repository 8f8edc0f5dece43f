/*
 * Close-button handler that plays the click effect, then dismisses the state's dialog if one has
 * been created.
 */
package app.ui.actionsheet;

import android.view.View;

import b.d.b.AppUtils;

public class DialogCloseClickListener implements View.OnClickListener
{
    public final DialogState state;

    public DialogCloseClickListener(DialogState state)
    {
        this.state = state;
    }

    @Override
    public void onClick(View v)
    {
        AppUtils.playClickEffect(v);
        if (state.dialog != null)
        {
            state.dialog.dismiss();
        }
    }
}
