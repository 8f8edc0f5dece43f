package app.ui.actionsheet;

import android.view.View;

import app.main.settings.ContrastListener;
import app.util2.sl;

public class SelectItemClickListener implements View.OnClickListener {
        public final SliderActionSheet owner;

        public SelectItemClickListener(SliderActionSheet owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            owner.dialog.dismiss();
            // Dismisses before passing owner.value on, and only when contrastListener is set; it
            // must be a ContrastListener.
            if (owner.contrastListener != null)
                sl.a(((ContrastListener) owner.contrastListener).target, owner.value);
        }
    }
