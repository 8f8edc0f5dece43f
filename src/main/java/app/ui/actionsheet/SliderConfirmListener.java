package app.ui.actionsheet;

import android.view.View;

import app.avatar.ActivityViewHolder;

import c.d.b.a.e.a.sl;

public class SliderConfirmListener implements View.OnClickListener
{
    public final SliderActionSheet sheet;

    public SliderConfirmListener(SliderActionSheet sheet)
    {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v)
    {
        // Dismisses first, then applies the current value to the holder's view; contrastListener
        // must be an ActivityViewHolder.
        sheet.dialog.dismiss();
        if (sheet.contrastListener != null)
        {
            int value = sheet.value;
            sl.a(((ActivityViewHolder) sheet.contrastListener).view, value);
        }
    }
}
