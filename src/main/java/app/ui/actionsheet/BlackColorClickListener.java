/*
 * Plays the click effect on the tapped view, then sets the owning sheet's colour picker to opaque
 * black, with no resource lookup unlike the other swatches.
 */
package app.ui.actionsheet;

import android.graphics.Color;
import android.view.View;

import b.d.b.AppUtils;

public class BlackColorClickListener implements View.OnClickListener {

    public final ColorPickerSheet owner;
    public BlackColorClickListener(ColorPickerSheet owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AppUtils.playClickEffect(v);
        owner.colorPicker.setColor(Color.BLACK);
    }
}
