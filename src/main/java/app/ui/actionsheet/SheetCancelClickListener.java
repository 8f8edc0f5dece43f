/*
 * Handles taps on the area around an ActionSheet and closes it only while cancelable is true,
 * checked at the time of each tap.
 */
package app.ui.actionsheet;

import android.view.View;

public class SheetCancelClickListener implements View.OnClickListener
{
    public final ActionSheet sheet;

    public SheetCancelClickListener(ActionSheet sheet)
    {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v)
    {
        if (sheet.cancelable)
        {
            sheet.dialog.dismiss();
        }
    }
}
