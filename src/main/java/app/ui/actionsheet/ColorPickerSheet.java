/*
 * Color picker bottom sheet built on the same dialog shell as ActionSheet. The constructor
 * inflates the layout, tints background layer 5 and routes outside taps to
 * ConfirmSelectionListener, and addColorSwatch appends preset buttons. Its public fields are
 * shared state read by the listener classes: ColorConfirmListener reads colorPicker and
 * colorListener, and PurpleColorClickListener reads colorPicker. colorPicker is not created here,
 * so it must be assigned before any swatch or listener uses it.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.StyleRes;
import app.resources.ViewIds;
import app.ui.actionsheet.callback.ColorCallback;
import app.ui.actionsheet.callback.DismissCallback;
import b.d.b.AppUtils;

import com.larswerkman.holocolorpicker.ColorPicker;

/**
 * Color picker sheet. appColorMode defaults to false, and tapping the outer layout runs
 * ConfirmSelectionListener.
 */
public class ColorPickerSheet
{
    public Activity activity;
    public Dialog dialog;
    public LinearLayout contentLayout;
    public ScrollView scrollView;
    public View parentLayout;

    public boolean appColorMode = false;
    public ColorPicker colorPicker;
    /**
     * ColorConfirmListener casts this to ColorChangeListener, so any other implementation throws
     * on confirm.
     */
    public ColorCallback colorListener;
    /**
     * Called from the dialog's dismiss callback, which also fires when a confirm listener
     * dismisses the sheet.
     */
    public DismissCallback dismissListener;

    public int initialColor = Color.BLACK,
            lastColor = Color.WHITE;

    public ColorPicker.OnColorChangedListener colorChangeListener;

    public boolean locked = false,
            hasChanged = false;

    public int selectedIndex = 0;

    public boolean defaultBackground = false,
            showRecommendedColors = false;

    public boolean useValueBar = false,
            hideOpacity = false;

    public int opacity = 0;

    public ColorPickerSheet(Activity activity)
    {
        this.activity = activity;

        dialog = AppUtils.createDialog(activity, StyleRes.dialogAnimFadeInOut);
        dialog.setContentView(LayoutIds.action_sheet_parent_bottom);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                if (dismissListener != null)
                {
                    dismissListener.onDismiss();
                }
            }
        });

        parentLayout = dialog.findViewById(ViewIds.layoutParent);
        ScrollView scrollView = (ScrollView) dialog.findViewById(ViewIds.scrollView);
        this.scrollView = scrollView;

        contentLayout = (LinearLayout) dialog.findViewById(ViewIds.layoutContent);

        // Needs a LayerDrawable background with at least six layers, as in ActionSheet.
        LayerDrawable shape = (LayerDrawable) scrollView.getBackground();

        Drawable layer = shape.getDrawable(5);

        layer.setColorFilter(new PorterDuffColorFilter(!AppUtils.isLightTheme(this.activity) ? Color.WHITE : AppUtils.getAccentColor(this.activity), PorterDuff.Mode.SRC_IN));

        parentLayout.setOnClickListener(new ConfirmSelectionListener(this));
    }

    /**
     * Appends a button labeled with the default text string that sets the picker to color when
     * tapped. Unlike ActionSheet buttons it leaves the sheet open, and each call adds one more
     * button.
     */
    public final void addColorSwatch(final int color)
    {
        TextView v = (TextView) LayoutInflater.from(activity)
                .inflate(LayoutIds.action_sheet_child_button, null);
        v.setText(activity.getString(StringRes.defaultText));
        v.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                colorPicker.setColor(color);
            }
        });
        AppUtils.styleActionButton(activity, v, true);
        contentLayout.addView(v);
    }
}
