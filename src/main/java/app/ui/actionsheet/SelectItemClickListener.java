package app.ui.actionsheet;

import android.view.View;

import app.avatar.ActivityViewHolder;
import c.d.b.a.e.a.sl;

public class SelectItemClickListener implements View.OnClickListener {
        public final SliderActionSheet owner;

        public SelectItemClickListener(SliderActionSheet owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            owner.dialog.dismiss();
            // Dismisses before passing owner.value on, and only when contrastListener is set; it
            // must be an ActivityViewHolder.
            if (owner.contrastListener != null)
                sl.a(((ActivityViewHolder) owner.contrastListener).view, owner.value);
        }
    }
