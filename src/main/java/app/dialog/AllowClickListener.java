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
        b.f.a.i host = dialog.s;
        if (host == null) {
            throw new IllegalStateException("Fragment " + dialog + " not attached to Activity");
        }
        b.f.a.f hostActivity = ((b.f.a.f.b_2) host).this$0;
        // A request code of -1 is passed through unchanged. Any other code is packed together with
        // the fragment's index.
        if (requestCode == -1) {
            b.d.b.a_2.a(hostActivity, permissions, requestCode);
        } else {
            b.f.a.f.b(requestCode);
            try {
                hostActivity.h = true;
                // the fragment's request index goes into the upper 16 bits
                b.d.b.a_2.a(hostActivity, permissions, (hostActivity.a(dialog) + 1 << 16) + (requestCode & 0xffff));
            } finally {
                hostActivity.h = false;
            }
        }
        // PermissionDialog compares its resume time against this stamp, using a 200 ms window.
        dialog.lastSettingsTime = System.currentTimeMillis();
    }
}
