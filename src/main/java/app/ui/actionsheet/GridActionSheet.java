/*
 * Builds a fading dialog that lays its items out in a flow layout inside a scroll view. The
 * constructor inflates the grid layout, makes the window background transparent, caches the main
 * views in public fields and tints one layer of the sheet background. Every dismissal passes
 * through the dialog's dismiss listener, which forwards to dismissListener. A tap on the outer
 * parent goes to GridSheetDismissListener, which closes the sheet only while dismissOnClick is
 * true.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.resources.LayoutIds;
import app.resources.StyleRes;
import app.resources.ViewIds;
import app.ui.actionsheet.callback.DismissCallback;
import b.d.b.AppUtils;
import com.desasdk.views.FlowLayout;

public class GridActionSheet {
    public ScrollView scrollView;
    public LinearLayout layoutContent;
    public FlowLayout flowLayout;
    public Dialog dialog;
    /**
     * GridSheetDismissListener reads this on each tap of the outer parent, so a change made after
     * construction takes effect on the next tap.
     */
    public boolean dismissOnClick = true;
    public Activity activity;
    public View layoutParent;
    public DismissCallback dismissListener;
    public int columnCount = 4;
    public boolean defaultBackground = false;
    public boolean hideCancel = false;


    public boolean cancelable = false;

    public boolean canceledOnTouchOutside = false;


    public GridActionSheet(Activity activity) {
        this.activity = activity;
        dialog = AppUtils.createDialog(activity, StyleRes.dialogAnimFadeInOut);
        dialog.setContentView(LayoutIds.action_sheet_parent_grid);
        // A transparent window background lets the layout's own background show instead of the
        // dialog's default window frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // The field is read when the dialog closes, so the callback may be assigned after
                // construction; while it is null, a dismissal notifies no one.
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });

        layoutParent = dialog.findViewById(ViewIds.layoutParent);
        scrollView = dialog.findViewById(ViewIds.scrollView);
        layoutContent = dialog.findViewById(ViewIds.layoutContent);
        flowLayout = dialog.findViewById(ViewIds.flowLayout);

        // tint one layer of the sheet background: white at night, theme color otherwise
        LayerDrawable shape = (LayerDrawable) scrollView.getBackground();
        // The scroll view's background must be a LayerDrawable with at least six layers, or the
        // cast or the index lookup throws.
        Drawable layer = shape.getDrawable(5);
        int color = !AppUtils.isLightTheme(activity) ? Color.WHITE : AppUtils.getAppColor(activity);
        // SRC_IN keeps the layer's alpha shape and replaces its colours with the tint.
        PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        layer.setColorFilter(filter);

        AppUtils.setupFlowLayout(activity, flowLayout);


        layoutParent.setOnClickListener(new GridSheetDismissListener(this));
    }


}
