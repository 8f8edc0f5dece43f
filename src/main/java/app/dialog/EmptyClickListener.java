/*
 * Click handler with an empty body, set on PermissionDialog's header left icon.
 */
package app.dialog;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    public EmptyClickListener(PermissionDialog permissionDialog) {
    }

    @Override
    public void onClick(View view) {
    }
}
