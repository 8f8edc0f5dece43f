package app.ui.actionsheet;

import android.view.View;

public class ProgressDialogClickListener implements View.OnClickListener {
    public final SliderActionSheet owner;

    public ProgressDialogClickListener(SliderActionSheet owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The sheet closes on every click, with or without a contrast listener.
        owner.dialog.dismiss();
        if (owner.contrastListener != null)
            owner.slider.getProgress();
    }
}
