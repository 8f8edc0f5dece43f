package app.ui.actionsheet;

import android.view.View;

 /**
  * Keeps no reference to the sheet and does nothing on click.
  */
 public class NoOpClickListener2 implements View.OnClickListener {


    public NoOpClickListener2(ActionSheet2 sheet) {
    }

    @Override
    public void onClick(View v) {
    }
}
