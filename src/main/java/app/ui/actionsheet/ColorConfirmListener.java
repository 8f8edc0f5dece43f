/*
 * Confirms a ColorPickerSheet choice. It closes the sheet, then, if a colorListener is set, saves
 * the picker's color under "appColor", rebuilds the main menu adapter and applies the color to
 * MainActivity. colorListener must be a ColorChangeListener or the cast throws.
 */
package app.ui.actionsheet;

import android.view.View;

import app.main.ColorChangeListener;
import app.ui.menu.MenuAdapter;
import b.d.b.AppUtils;

import com.pelvitec.beenkisss.MainActivity;

public class ColorConfirmListener implements View.OnClickListener
{
    public final ColorPickerSheet sheet;

    public ColorConfirmListener(ColorPickerSheet sheet)
    {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v)
    {
        sheet.dialog.dismiss();
        if (sheet.colorListener != null)
        {
            int color = sheet.colorPicker.getColor();
            ColorChangeListener listener = (ColorChangeListener) sheet.colorListener;
            AppUtils.putInt(listener.owner.activity.activity, "appColor", color);
            MainActivity activity = listener.owner.activity;
            activity.drawerAdapter = new MenuAdapter(activity.activity, activity.menuItems);
            activity.leftList.setAdapter(activity.drawerAdapter);
            MainActivity.applyColor(listener.owner.activity, color);
        }
    }
}
