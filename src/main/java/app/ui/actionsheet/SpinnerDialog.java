/*
 * Progress dialog that shows a rotating spinner and a message and can later switch to an error
 * state with a close button. show() builds a new dialog from the DialogState settings each time it
 * runs and looks up the views. So message, cancelable and keepScreenOn must be set first, and
 * showError or showErrorWithAction may only run after show(). dismiss() can be called at any time
 * and does nothing before show().
 */
package app.ui.actionsheet;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.resources.AnimRes;
import app.resources.ColorRes;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.StyleRes;
import app.resources.ViewIds;
import b.d.b.AppUtils;
import app.util.FileUtils;

public class SpinnerDialog extends DialogState
{
    /**
     * creates a new SpinnerDialog instance inside an Activity.
     *
     * @param activity the Activity to create this SpinnerDialog inside of
     */
    public SpinnerDialog(Activity activity)
    {
        super(activity);
    }

    /**
     * Each call replaces dialog with a new one, so views from an earlier call are no longer
     * updated by later calls.
     */
    public void show()
    {
        dialog = AppUtils.createDialog(activity, StyleRes.dialogAnimFadeInOut);

        // Added only when requested, and cleared again by the dismiss callback below.
        if (keepScreenOn)
        {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        dialog.setContentView(LayoutIds.action_sheet_popup);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // When false, the back key does not close the dialog; outside taps are wired below only
        // when this is true.
        dialog.setCancelable(cancelable);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                if (keepScreenOn)
                {
                    // Acts on the dialog being dismissed, not on a newer one made by show().
                    ((Dialog) dialog).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
        });

        // Parent-layout taps dismiss only if cancelable was true when show() ran; later changes to
        // cancelable have no effect on this dialog.
        if (cancelable)
        {
            dialog.findViewById(ViewIds.layoutParent).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    SpinnerDialog.this.dismiss();
                }
            });
        }

        spinnerImage = (ImageView) dialog.findViewById(ViewIds.ivSpinner);
        messageView = (TextView) dialog.findViewById(ViewIds.tvMessage);
        progressBar = (ProgressBar) dialog.findViewById(ViewIds.pbProgress);
        closeButton = (Button) dialog.findViewById(ViewIds.btClose);
        actionButton = (Button) dialog.findViewById(ViewIds.btAction);

        // A null or blank message is replaced by the processing string, and the replacement is
        // stored back in the message field.
        if (FileUtils.isStringEmpty(message))
        {
            message = activity.getString(StringRes.processing);
        }
        messageView.setText(message);

        spinnerImage.setColorFilter(AppUtils.getAccentColor(activity), PorterDuff.Mode.SRC_IN);

        // Tinting the progress drawable needs API 21; on older versions the bar keeps its default
        // colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            progressBar.getProgressDrawable().setTint(AppUtils.getColor(activity, ColorRes.border));
            progressBar.setProgressTintList(ColorStateList.valueOf(AppUtils.getAccentColor(activity)));
        }

        closeButton.setTextColor(AppUtils.getAccentColor(activity));
        actionButton.setTextColor(AppUtils.getAccentColor(activity));

        // The rotation starts before dialog.show() and is stopped by clearAnimation in the error
        // methods.
        AppUtils.startAnimation(activity, spinnerImage, AnimRes.rotate_spinner);
        dialog.show();
    }

    public void dismiss()
    {
        if (dialog != null)
        {
            dialog.dismiss();
        }
    }

    /**
     * void return type, stops the spinner, displays the given text and makes the close button dismiss this
     * SpinnerDialog.
     *
     * @param message the text message to be displayed
     */
    public void showError(String message)
    {
        // Requires show() to have run, because the views are null before it. The spinner is
        // stopped and removed and the progress bar hidden, leaving the message and the action row.
        spinnerImage.clearAnimation();
        spinnerImage.setVisibility(View.GONE);

        if (messageView.getVisibility() == View.GONE)
        {
            messageView.setVisibility(View.VISIBLE);
        }
        messageView.setText(message);

        if (progressBar.getVisibility() == View.VISIBLE)
        {
            progressBar.setVisibility(View.GONE);
        }

        if (dialog.findViewById(ViewIds.layoutAction).getVisibility() == View.GONE)
        {
            dialog.findViewById(ViewIds.layoutAction).setVisibility(View.VISIBLE);
        }

        closeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                AppUtils.playClickEffect(v);
                // Calls this SpinnerDialog's dismiss(), which also triggers the keep-screen-on
                // cleanup.
                dismiss();
            }
        });
    }

    /**
     * void return type, stops the spinner, displays the given text, sets the close button text and makes the close
     * button dismiss this SpinnerDialog.
     *
     * @param message     the text message to be displayed
     * @param actionTitle the text message to be displayed on the exit button
     */
    public void showErrorWithAction(String message, String actionTitle)
    {
        // Same state change as showError; the only difference is the close button label.
        spinnerImage.clearAnimation();
        spinnerImage.setVisibility(View.GONE);

        if (messageView.getVisibility() == View.GONE)
        {
            messageView.setVisibility(View.VISIBLE);
        }
        messageView.setText(message);

        if (progressBar.getVisibility() == View.VISIBLE)
        {
            progressBar.setVisibility(View.GONE);
        }

        if (dialog.findViewById(ViewIds.layoutAction).getVisibility() == View.GONE)
        {
            dialog.findViewById(ViewIds.layoutAction).setVisibility(View.VISIBLE);
        }

        // Only the close button is relabeled; actionButton keeps its text and gets no listener
        // here.
        closeButton.setText(actionTitle);

        closeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                AppUtils.playClickEffect(v);
                dismiss();
            }
        });
    }

}
