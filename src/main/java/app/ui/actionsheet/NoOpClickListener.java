package app.ui.actionsheet;

import android.view.View;

/**
 * Ignores clicks; the sheet argument is not kept.
 * Does nothing on click; the cancel button closes the sheet on its own.
 */
public class NoOpClickListener implements View.OnClickListener
{
    public NoOpClickListener(ActionSheet sheet)
    {
    }

    @Override
    public void onClick(View v)
    {
    }
}
