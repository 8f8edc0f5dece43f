package app.ui.actionsheet;

import android.view.View;

import app.avatar.ActivityViewHolder;
import b.d.b.AppUtils;
import c.d.b.a.e.a.AppHelper;

public class SliderCancelListener implements View.OnClickListener {
        public final SliderActionSheet owner;

        public SliderCancelListener(SliderActionSheet owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            owner.dialog.dismiss();
            // Dismisses, then puts the opening level owner.value back in the setting and on screen,
            // only when contrastListener is set; it must be an ActivityViewHolder.
            if (owner.contrastListener != null) {
                AppUtils.putInt(((ActivityViewHolder) owner.contrastListener).activity, "contrast", owner.value);
                AppHelper.setContrast(((ActivityViewHolder) owner.contrastListener).view, owner.value);
            }
        }
    }
