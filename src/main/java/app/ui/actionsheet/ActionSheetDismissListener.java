package app.ui.actionsheet;

import android.view.View;

public class ActionSheetDismissListener implements View.OnClickListener {
    public final ActionSheet2 sheet;

    public ActionSheetDismissListener(ActionSheet2 sheet) {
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
