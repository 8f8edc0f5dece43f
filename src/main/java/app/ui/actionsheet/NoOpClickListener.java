package app.ui.actionsheet;

import android.view.View;

/**
 * Ignores clicks; the sheet argument is not kept.
 */
public class NoOpClickListener implements View.OnClickListener
{
    public NoOpClickListener(ActionSheet self)
    {
    }

    @Override
    public void onClick(View v)
    {
    }
}
