/*
 * Click listener for ActionSheet buttons: it runs the caller's listener first and then, when
 * dismissOnClick is set, dismisses the sheet's dialog, so a listener that throws prevents the
 * dismissal.
 */
package app.ui.actionsheet;

import android.view.View;
import android.view.View.OnClickListener;

public class ActionButtonListener implements OnClickListener
{
    public final ActionSheet sheet;
    public final OnClickListener listener;
    public final boolean dismissOnClick;

    public ActionButtonListener(ActionSheet sheet, OnClickListener listener, boolean dismissOnClick)
    {
        this.sheet = sheet;
        this.listener = listener;
        this.dismissOnClick = dismissOnClick;
    }

    @Override
    public void onClick(View v)
    {
        listener.onClick(v);
        // ActionSheet.addButton always passes true here, so its buttons always close the sheet.
        if (dismissOnClick)
        {
            sheet.dialog.dismiss();
        }
    }
}
