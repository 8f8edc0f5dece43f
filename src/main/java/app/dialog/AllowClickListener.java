package app.dialog;

import android.view.View;

public class AllowClickListener implements View.OnClickListener {
    public final PermissionDialog dialog;

    public AllowClickListener(PermissionDialog permissionDialog) {
        this.dialog = permissionDialog;
    }

    @Override
    public void onClick(View view) {
        String[] permissions = dialog.permissions;
        int requestCode = dialog.requestCode;
        dialog.requestPermissions(permissions, requestCode);
        // PermissionDialog compares its resume time against this stamp, using a 200 ms window.
        dialog.allowClickTime = System.currentTimeMillis();
    }
}
