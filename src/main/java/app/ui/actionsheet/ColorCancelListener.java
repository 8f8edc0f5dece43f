/*
 * Cancels the colour picker sheet by dismissing its dialog and then reapplying the colour the
 * sheet opened with, initialColor, to the main activity.
 */
package app.ui.actionsheet;

import android.view.View;

import app.main.ColorChangeListener;

import com.pelvitec.beenkisss.MainActivity;

public class ColorCancelListener implements View.OnClickListener {

    public final ColorPickerSheet owner;

    public ColorCancelListener(ColorPickerSheet owner) {
        this.owner = owner;
    }


    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
        // colorListener must be a ColorChangeListener or this cast throws; when it is null, only
        // the dismissal happens.
        if (owner.colorListener != null) {
            MainActivity.applyColor(((ColorChangeListener) owner.colorListener).owner.activity, owner.initialColor);
        }
    }
}
