/*
 * Preset button handler that plays the click effect and sets the sheet's picker to the purple
 * color resource, leaving the sheet open; colorPicker must already be assigned.
 */
package app.ui.actionsheet;

import android.view.View;

import app.resources.ColorRes;
import b.d.b.AppUtils;

public class PurpleColorClickListener implements View.OnClickListener
{
    public final ColorPickerSheet sheet;

    public PurpleColorClickListener(ColorPickerSheet sheet)
    {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v)
    {
        AppUtils.playClickEffect(v);
        sheet.colorPicker.setColor(AppUtils.getColor(sheet.activity, ColorRes.purple));
    }
}
