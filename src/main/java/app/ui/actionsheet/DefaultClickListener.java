package app.ui.actionsheet;

import android.view.View;

/**
 * Does nothing on click; the cancel button closes the sheet on its own.
 */
public class DefaultClickListener implements View.OnClickListener
{
    public DefaultClickListener(ActionSheet sheet)
    {
    }

    @Override
    public void onClick(View v)
    {
    }
}
