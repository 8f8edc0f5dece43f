/*
 * Bottom sheet for a contrast slider, built on the same dialog shell as ActionSheet. The
 * constructor wires outside taps to SliderConfirmListener, which dismisses the sheet and saves the
 * slider's progress. ContrastSeekListener applies values live and uses minValue and maxValue for
 * its label and lower clamp. slider and contrastListener are not created here and must be assigned
 * before either listener runs.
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
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import app.resources.LayoutIds;
import app.resources.StyleRes;
import app.resources.ViewIds;
import app.ui.actionsheet.callback.DismissCallback;
import app.ui.actionsheet.callback.ValueCallback;
import b.d.b.AppUtils;

public class SliderActionSheet
{
    public Activity activity;
    public Dialog dialog;
    public LinearLayout contentLayout;
    public ScrollView scrollView;
    public View parentLayout;
    public SeekBar slider;
    /**
     * Both listeners cast this to ActivityViewHolder, so that is the type it must hold.
     */
    public ValueCallback contrastListener;
    public DismissCallback dismissListener;
    /**
     * minValue is a floor that ContrastSeekListener enforces on release; maxValue is used for the
     * label text.
     */
    public int minValue = 0, maxValue = 100, value = 0;
    public boolean autoDismiss = false;
    public boolean defaultBackground = false;

    public SliderActionSheet(Activity activity)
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

        // Needs a LayerDrawable background with at least six layers; layer 5 is tinted white on a
        // dark theme and the accent color on a light one.
        LayerDrawable shape = (LayerDrawable) scrollView.getBackground();

        Drawable layer = shape.getDrawable(5);

        layer.setColorFilter(new PorterDuffColorFilter(!AppUtils.isLightTheme(activity) ? Color.WHITE : AppUtils.getAccentColor(activity), PorterDuff.Mode.SRC_IN));

        parentLayout.setOnClickListener(new SliderConfirmListener(this));
    }
}
