/*
 * Click listener whose handler does nothing, so a view given it takes taps without any action.
 */
package app.ui.actionsheet;

import android.view.View;

 public class GridSheetNoOpClickListener implements View.OnClickListener {


    public GridSheetNoOpClickListener(GridActionSheet sheet) {
    }

    @Override
    public void onClick(View v) {
    }
}
