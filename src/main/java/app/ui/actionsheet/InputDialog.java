/*
 * Builds a top-anchored input sheet in a fading dialog whose window asks for the soft keyboard
 * when shown. The constructor inflates the layout, caches the parent, scroll and content views,
 * and tints a background layer the same way GridActionSheet does. The dialog is held in a static
 * field, so each new instance replaces the dialog that the helper listeners close.
 * InputTextWatcher toggles the OK button, while InputDismissListener and SaveNicknameClickListener
 * hide the keyboard and dismiss.
 */
package app.ui.actionsheet;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.StyleRes;
import app.resources.ViewIds;
import app.ui.actionsheet.callback.DismissCallback;
import app.ui.actionsheet.callback.ButtonCallback;
import b.d.b.AppUtils;

public class InputDialog {
    public boolean numeric = false;
    public boolean multiline = false;
    public boolean password = false;
    public InputFilter[] filters = null;
    public int maxLength = 5;
    /**
     * SaveNicknameClickListener reads this flag: when it is true, confirming hides the keyboard
     * and dismisses the dialog.
     */
    public boolean dismissOnConfirm = true;
    public boolean cancelable = true;
    public boolean selectAllOnFocus = false;
    /** OK stays disabled while the text is empty or blank. */
    public boolean textRequired = true;
    /** Keeps the sheet's own background instead of the crystal backdrop. */
    public boolean themeDisabled = false;
    public String hint = "";
    public String text = "";
    /**
     * Every constructor overwrites this static field, so InputDismissListener and
     * SaveNicknameClickListener close whichever dialog was built last, not necessarily their own.
     */
    public static Dialog dialog;
    public DismissCallback dismissCallback;
    public Activity activity;
    public View layoutParent;
    public ScrollView scrollView;
    public LinearLayout contentLayout;
    /**
     * The constructor does not set input or confirmButton; the dismiss, watcher and save listeners
     * read them, so both must be assigned before those listeners run.
     */
    public EditText input;
    public TextView confirmButton;
    /**
     * SaveNicknameClickListener casts this to NicknameButtons, so confirming throws if any other
     * ButtonCallback is set.
     */
    public ButtonCallback callback;
    public InputDialog(Activity activity) {

        this.activity = activity;
        dialog = AppUtils.createDialog(activity, StyleRes.dialogAnimFadeInOut);
        dialog.setContentView(LayoutIds.action_sheet_parent_top);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // SOFT_INPUT_STATE_VISIBLE asks for the keyboard to show when the window gets focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // The field is read only at dismissal, so the callback may be assigned after
                // construction; while it is null, nothing is notified.
                if (dismissCallback != null) {
                    dismissCallback.onDismiss();
                }
            }
        });

        layoutParent = dialog.findViewById(ViewIds.layoutParent);
        scrollView = dialog.findViewById(ViewIds.scrollView);
        contentLayout = dialog.findViewById(ViewIds.layoutContent);

        // tint one layer of the sheet background: white at night, theme color otherwise
        LayerDrawable shape = (LayerDrawable) scrollView.getBackground();
        // The same requirement as GridActionSheet applies: the scroll view's background must be a
        // LayerDrawable with six or more layers.
        Drawable layer = shape.getDrawable(5);
        int color = !AppUtils.isLightTheme(activity) ? Color.WHITE : AppUtils.getAppColor(activity);
        PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        layer.setColorFilter(filter);

        layoutParent.setOnClickListener(new InputDismissListener(this));
    }



}
