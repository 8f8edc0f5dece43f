/*
 * Wraps another click listener for a grid sheet item: it runs that listener first, then dismisses
 * the sheet's dialog when the flag given to the constructor is true.
 */
package app.ui.actionsheet;

import android.view.View;

 public class DelegatingDismissClickListener implements View.OnClickListener {
     public final GridActionSheet sheet;
     public final View.OnClickListener listener;
     public final boolean dismissAfterClick;

     public DelegatingDismissClickListener(GridActionSheet sheet, View.OnClickListener listener, boolean dismissOnClick) {
         this.sheet = sheet;
         this.listener = listener;
         this.dismissAfterClick = dismissOnClick;
     }

     @Override
     public void onClick(View v) {
         // Runs before dismiss, so if the wrapped listener throws, the sheet stays open.
         listener.onClick(v);
         if (dismissAfterClick) sheet.dialog.dismiss();
     }
}
