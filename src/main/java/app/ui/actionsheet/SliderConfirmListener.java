package app.ui.actionsheet;

import android.view.View;

import app.avatar.ActivityViewHolder;
import b.d.b.AppUtils;

import c.d.b.a.e.a.AppHelper;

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
        // Dismisses first, then keeps the slider's level: stored and applied to the holder's view;
        // contrastListener must be an ActivityViewHolder.
        sheet.dialog.dismiss();
        if (sheet.contrastListener != null)
        {
            int value = sheet.slider.getProgress();
            AppUtils.putInt(((ActivityViewHolder) sheet.contrastListener).activity, "contrast", value);
            AppHelper.setContrast(((ActivityViewHolder) sheet.contrastListener).view, value);
        }
    }
}
