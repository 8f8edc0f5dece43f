package app.ui.actionsheet;

import android.view.View;

public class ConfirmSelectionListener implements View.OnClickListener {

    public final ColorPickerSheet owner;

    public ConfirmSelectionListener(ColorPickerSheet owner) {
        this.owner = owner;
    }


    @Override
    public void onClick(View v) {
        // A tap outside the sheet confirms the picked colour, as OK does.
        new ColorConfirmListener(owner).onClick(v);
    }
}
