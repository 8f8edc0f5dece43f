/*
 * Builds a bottom action sheet inside a dialog. The constructor inflates the shell layout, tints
 * its background and wires outside taps. Callers then append titles and buttons to contentLayout,
 * and show() styles the background, appends a cancel button and displays the dialog with a
 * slide-up animation. Rows stack in the order they are added, so everything must be added before
 * show() for the cancel button to come last. dismissListener is called from the dialog's dismiss
 * callback, whichever way the sheet closes.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.resources.AnimRes;
import app.resources.ColorRes;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.StyleRes;
import app.resources.ViewIds;
import app.ui.actionsheet.callback.DismissCallback;
import b.d.b.AppUtils;
import app.util.FileUtils;

public class ActionSheet
{
    public Activity activity;
    public Dialog dialog;
    public LinearLayout contentLayout;
    public ScrollView scrollView;
    /**
     * Read in show() for the back key and on each outside tap by SheetCancelClickListener.
     */
    public boolean cancelable = true;
    public View parentLayout;
    /**
     * When true, show() adds no cancel button, so the sheet can then close only through its own
     * buttons or, while cancelable, an outside tap or the back key.
     */
    public boolean cancelHidden = false;
    /**
     * When true, show() leaves the parent color and background layers 0 to 4 as the layout set
     * them.
     */
    public boolean themeDisabled = false;
    /**
     * Looked up at dismiss time, so it can be set or replaced at any point before the sheet
     * closes.
     */
    public DismissCallback dismissListener;

    public ActionSheet(Activity activity)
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

        // The scroll view background must be a LayerDrawable with at least six layers: layer 5 is
        // tinted here, and layers 0 to 4 are cleared in show().
        LayerDrawable shape = (LayerDrawable) scrollView.getBackground();

        Drawable layer = shape.getDrawable(5);

        // Layer 5 becomes white on a dark theme and the accent color on a light theme; SRC_IN
        // keeps the layer's shape and replaces its color.
        layer.setColorFilter(new PorterDuffColorFilter(!AppUtils.isLightTheme(activity) ? Color.WHITE : AppUtils.getAccentColor(activity), PorterDuff.Mode.SRC_IN));

        parentLayout.setOnClickListener(new SheetCancelClickListener(this));
    }

    /**
     * void return type, adds a title to this ActionSheet.
     *
     * @param title the string title value
     */
    public void addTitle(String title)
    {
        // Null, empty or whitespace-only titles add nothing, so optional titles can be passed
        // without checking.
        if (!FileUtils.isStringEmpty(title))
        {
            TextView v = (TextView) LayoutInflater.from(activity)
                    .inflate(LayoutIds.action_sheet_child_title, null);
            AppUtils.applySecondaryTextColor(activity, v);
            AppUtils.applyTypeface(activity, v);
            v.setText(title);
            contentLayout.addView(v);
        }
    }

    /**
     * void return type, adds a section divider title to this ActionSheet.
     *
     * @param title the section title value
     */
    public void addSectionTitle(String title)
    {
        if (!FileUtils.isStringEmpty(title))
        {
            TextView v = (TextView) LayoutInflater.from(activity)
                    .inflate(LayoutIds.action_sheet_child_title, null);
            AppUtils.applySecondaryTextColor(activity, v);
            AppUtils.applyTypeface(activity, v);
            v.setText(title);
            contentLayout.addView(v);
        }
    }

    /**
     * void return type, adds a button with a specific action to this ActionSheet.
     *
     * @param text     the button text value
     * @param listener the OnClickListener for the button
     * @param enabled  if true the button will be enabled.
     */
    public void addButton(String text, OnClickListener listener, boolean enabled)
    {
        TextView v = (TextView) LayoutInflater.from(activity)
                .inflate(LayoutIds.action_sheet_child_button, null);
        v.setText(text);
        v.setEnabled(enabled);
        // Always passes true, so each button added here dismisses the sheet after its listener
        // runs; enabled only changes the view state and styling.
        v.setOnClickListener(new ActionButtonListener(this, listener, true));
        AppUtils.styleActionButton(activity, v, enabled);
        contentLayout.addView(v);
    }

    /**
     * void return type, adds a dismiss button to this ActionSheet.
     *
     * @param text             the button text value
     * @param closeActionSheet if true clicking the button will hide the actionSheet.
     * @param listener         the OnClickListener for the button
     */
    public void addDismissButton(String text, final boolean closeActionSheet, final OnClickListener listener)
    {
        TextView v = (TextView) LayoutInflater.from(activity)
                .inflate(LayoutIds.action_sheet_child_button, null);
        v.setText(text);
        v.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The listener is called without a null check, so it must be non-null; the sheet
                // closes afterwards only when closeActionSheet is true.
                listener.onClick(v);
                if (closeActionSheet)
                {
                    dialog.dismiss();
                }
            }
        });

        AppUtils.styleActionButton(activity, v, true);
        contentLayout.addView(v);
    }

    /**
     * void return type, shows this action sheet with an animation.
     */
    public void show()
    {
        // Unless themeDisabled, the parent gets the crystal color and layers 0 to 4 become
        // transparent, leaving layer 5 with the tint set in the constructor.
        if (!themeDisabled)
        {
            parentLayout.setBackgroundColor(AppUtils.getColor(activity, ColorRes.crystal));
            LayerDrawable shape = (LayerDrawable) scrollView.getBackground();
            for (int i = 0; i < 5; i++)
            {
                Drawable layer = shape.getDrawable(i);
                layer.setColorFilter(new PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN));
            }
        }

        if (!cancelHidden)
        {
            // Added here so it sits below every row added earlier; its listener does nothing, and
            // passing true for closeActionSheet is what closes the sheet.
            addDismissButton(activity.getString(StringRes.cancel), true, new NoOpClickListener(this));
        }
        // Applied just before showing, so changes to cancelable made after construction still
        // reach the back key.
        dialog.setCancelable(cancelable);
        dialog.show();
        AppUtils.startAnimation(activity, scrollView, AnimRes.slide_up_in);
    }
}
