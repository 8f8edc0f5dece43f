/*
 * Allow-button handler: asks the system for the dialog's permissions under its request code, then
 * records the click time that PermissionDialog.onResume compares against.
 */
package app.dialog;

import android.view.View;

public class AllowClickListener implements View.OnClickListener {
    public final PermissionDialog dialog;

    public AllowClickListener(PermissionDialog permissionDialog) {
        this.dialog = permissionDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.requestPermissions(dialog.permissions, dialog.requestCode);
        dialog.allowClickTime = System.currentTimeMillis();
    }
}
