/*
 * Shows a themed dialog that asks for a set of runtime permissions and reports to the callback
 * once every one of them is granted. The allow button requests the permissions and stamps
 * allowClickTime. A grant then arrives either through onRequestPermissionsResult or, after the
 * app's settings page was opened, through the check in onResume. Both paths set granted before
 * dismiss(), and onDismiss passes true to the callback only then. The back key either dismisses
 * the dialog or finishes the whole activity, depending on dismissable.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.media.listener.PermissionCallback;
import app.util.FileUtils;
import b.d.b.AppUtils;

public class PermissionDialog extends DialogFragment {
    public Activity activity;
    public Dialog dialog;
    public Button allowButton;
    public String message = "";
    public TextView titleView;
    public TextView contentView;
    public String[] permissions;
    /**
     * Wall-clock time of the last allow click. It stays 0 until then, so the 200 ms check in
     * onResume cannot match before any click.
     */
    public long allowClickTime = 0L;
    public boolean awaitingSettings = false;
    public boolean granted = false;
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult; results that carry
     * any other code are ignored.
     */
    public int requestCode = 1;
    public boolean dismissable;
    public PermissionCallback callback;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == this.requestCode) {
            // An empty grantResults array leaves allGranted true, so it is treated as a full
            // grant.
            boolean allGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                // Set before dismiss() because onDismiss reports to the callback only when granted
                // is true.
                granted = true;
                dismiss();
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        dialog = AppUtils.createChooserDialog(activity);
        dialog.setContentView(LayoutIds.dialog_request_permissions);

        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // Acts on the key's release only, so one back press triggers once. Returning true
                // consumes it; other keys return false and keep their default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (dismissable) {
                        dismiss();
                    } else {
                        // Without dismissable there is no way to close just the dialog: back
                        // finishes the host activity.
                        activity.finish();
                    }
                    return true;
                }
                return false;
            }
        });
        dialog.show();

        titleView = ((TextView) dialog.findViewById(ViewIds.tvInfoTitle));
        contentView = ((TextView) dialog.findViewById(ViewIds.tvInfoContent));
        allowButton = ((Button) dialog.findViewById(ViewIds.btAllow));

        // header: empty left icon and the app name as title
        View header = dialog.findViewById(ViewIds.header);
        ImageView leftIcon = (ImageView) header.findViewById(ViewIds.ivLeft);
        ImageView rightIcon = (ImageView) header.findViewById(ViewIds.ivRight);
        TextView headerTitle = (TextView) header.findViewById(ViewIds.tvTitle);
        AppUtils.applyHeaderBackground(activity, header);
        AppUtils.applyAccentTint(activity, leftIcon);
        AppUtils.applyAccentTint(activity, rightIcon);
        AppUtils.applyTextColor(activity, headerTitle);
        leftIcon.setImageResource(DrawableIds.ic_null);
        leftIcon.setOnClickListener(new EmptyClickListener(this));
        headerTitle.setText(AppUtils.getAppName(activity));

        AppUtils.applyBackground(activity, dialog.findViewById(ViewIds.layoutParent));

        AppUtils.applyTextColor(activity, titleView);
        AppUtils.applyTextColor(activity, contentView);
        AppUtils.styleButton(activity, allowButton);

        // The content text is touched only when a non-empty message was passed in; otherwise the
        // layout's own visibility stays.
        if (!FileUtils.isStringEmpty(message)) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(message);
        }

        allowButton.setOnClickListener(new AllowClickListener(this));

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The callback is called here only when granted is set, so it must be non-null in that
        // case; a plain dismissal reports nothing.
        if (granted) {
            callback.onPermissionResult(true);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        // A grant found here only finishes the dialog after the settings page was opened. Grants
        // from the request dialog arrive through onRequestPermissionsResult instead.
        if (awaitingSettings && allGranted) {
            granted = true;
            dismiss();
        }

        // resumed right after the allow click without a grant: open the app's settings page
        if (!allGranted && System.currentTimeMillis() - allowClickTime < 200L) {
            awaitingSettings = true;

            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.parse("package:" + activity.getPackageName());
            intent.setData(uri);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        // Uses the dialog built in onCreateDialog, which the fragment lifecycle runs before
        // onResume.
        FrameLayout layoutAd = (FrameLayout) dialog.findViewById(ViewIds.layoutAd);
        AppUtils.loadAd(activity, layoutAd);

        super.onResume();
    }

    /**
     * Stores the text, back-key behaviour, permission list and callback. onResume iterates
     * permissions, so the list must be non-null.
     */
    public PermissionDialog(String message, boolean dismissable, String[] permissions, PermissionCallback callback) {
        this.message = message;
        this.dismissable = dismissable;
        this.permissions = permissions;
        this.callback = callback;
    }

}
