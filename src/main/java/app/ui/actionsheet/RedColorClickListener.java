/*
 * Plays the click effect on the tapped view, then sets the owning sheet's colour picker to the red
 * colour resource, resolved through the sheet's activity.
 */
package app.ui.actionsheet;

import android.view.View;

import app.resources.ColorRes;
import b.d.b.AppUtils;

public class RedColorClickListener implements View.OnClickListener {
    public final ColorPickerSheet owner;
    public RedColorClickListener(ColorPickerSheet owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AppUtils.playClickEffect(v);
        owner.colorPicker.setColor(AppUtils.getColor(owner.activity, ColorRes.red));
    }
}
