/*
 * Wraps a grid item's click listener: it plays the click effect, runs the wrapped listener, then
 * dismisses the sheet when the constructor flag is true, doing what DelegatingDismissClickListener
 * does plus the effect.
 */
package app.ui.actionsheet;

import android.view.View;

import b.d.b.AppUtils;

 public class WrappedDismissClickListener implements View.OnClickListener {
     public final GridActionSheet sheet;
     public final View.OnClickListener listener;
     public final boolean dismissAfterClick;



     public WrappedDismissClickListener(GridActionSheet sheet, View.OnClickListener listener, boolean dismissOnClick) {
         this.sheet = sheet;
         this.listener = listener;
         this.dismissAfterClick = dismissOnClick;
     }

     @Override
     public void onClick(View v) {
         AppUtils.playClickEffect(v);
         listener.onClick(v);
         if (dismissAfterClick) sheet.dialog.dismiss();
     }
}
