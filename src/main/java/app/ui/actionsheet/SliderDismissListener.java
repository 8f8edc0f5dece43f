/*
 * Dismisses the slider sheet's dialog on an outer tap, without saving or restoring the contrast
 * level the way SliderCancelListener does.
 */
package app.ui.actionsheet;

import android.view.View;

public class SliderDismissListener implements View.OnClickListener {
    public final SliderActionSheet owner;

    public SliderDismissListener(SliderActionSheet owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
        if (owner.contrastListener != null)
            owner.slider.getProgress();
    }
}
