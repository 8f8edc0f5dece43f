package app.ui.actionsheet;

import android.view.View;

public class GridSheetDismissListener implements View.OnClickListener {
    public final GridActionSheet sheet;

    public GridSheetDismissListener(GridActionSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        // dismissOnClick is read per click, so changing it later takes effect.
        if (sheet.dismissOnClick) {
            sheet.dialog.dismiss();
        }
    }
}
