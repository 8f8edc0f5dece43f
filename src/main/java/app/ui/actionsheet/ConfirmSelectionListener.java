package app.ui.actionsheet;

import android.view.View;

import app.main.ColorChangeListener;

import com.pelvitec.beenkisss.MainActivity;

public class ConfirmSelectionListener implements View.OnClickListener {

    public final ColorPickerSheet owner;

    public ConfirmSelectionListener(ColorPickerSheet owner) {
        this.owner = owner;
    }


    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
        // The dialog is already dismissed; initialColor is applied only if colorListener is set
        // and is a ColorChangeListener.
        if (owner.colorListener != null) {
            MainActivity.applyColor(((ColorChangeListener) owner.colorListener).owner.activity, owner.initialColor);
        }
    }
}
