/*
 * Shows a full-screen dialog for choosing the anniversary ("love day") date and displays it as a
 * long, localized date. onCreateDialog builds the window, sizes the footer and fills the date
 * label; a tap on the label opens a DatePickerDialog, and a tap on the parent layout closes the
 * dialog. A picked date is stored under the "loveDayBK", "loveMonthBK" and "loveYearBK" keys, the
 * label is rebuilt from AppHelper.loadLoveDay/Month/Year, and the ActionListener is notified. The
 * activity and dialog fields are set in onCreateDialog, and onClick, onResume and
 * updateLoveDayText all depend on that having run first.
 */
package app.media.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;

import app.media.listener.ActionListener;
import app.resources.StringRes;
import app.util3.DateFormatter;

import b.d.b.AppUtils;

import c.d.b.a.e.a.AppHelper;

import com.pelvitec.beenlove.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class AnniversaryDialog extends DialogFragment implements View.OnClickListener {

    /**
     * The footer and the date label are looked up once in onCreateDialog and reused by
     * updateLoveDayText.
     */
    public View footerView;
    public TextView loveDayText;
    /**
     * Receives onCancel after each date is picked. The dialog calls nothing else on it.
     */
    public ActionListener callback;

    public AnniversaryDialog(ActionListener callback) {
        super();

        this.callback = callback;
    }

    public Activity activity;

    public Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();

        dialog = AppUtils.createDialog(activity, R.style.dialogAnimFadeInOut);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Lets the window draw beyond the normal screen limits, so the transparent dialog can
        // cover the whole display.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        dialog.setContentView(R.layout.dialog_choose_anniversary);
        dialog.show();

        footerView = dialog.findViewById(R.id.footer);
        loveDayText = dialog.findViewById(R.id.tvChooseDayLove);

        ViewGroup.LayoutParams footerParams = footerView.getLayoutParams();
        // The footer is made tall enough for its 220 dp of content plus the navigation bar height,
        // so that content is not hidden behind the bar.
        footerParams.height = DateFormatter.navigationBarHeight(activity)
                + AppUtils.dpToPx(activity, 220.0F);
        footerView.requestLayout();

        loveDayText.setTextColor(AppUtils.getAppColor(activity));

        // Fills the label before any click can happen, so the stored date shows as soon as the
        // dialog opens.
        updateLoveDayText();

        dialog.findViewById(R.id.layoutParent).setOnClickListener(this);
        loveDayText.setOnClickListener(this);

        return dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A tap on the surrounding layout closes the dialog without changing the stored date.
            case R.id.layoutParent:
                dismiss();
                break;
            case R.id.tvChooseDayLove:
                DatePickerDialog dialog = new DatePickerDialog(activity,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // DatePicker months are 0-based, so 1 is added before storing.
                                // Picking March arrives as month 2 and is stored as 3.
                                AppUtils.putInt(activity, "loveDayBK", dayOfMonth);
                                AppUtils.putInt(activity, "loveMonthBK", month + 1);
                                AppUtils.putInt(activity, "loveYearBK", year);

                                // The label is refreshed before the callback is told, so the new
                                // date is already visible when the callback runs.
                                updateLoveDayText();
                                callback.onCancel();
                            }
                        },
                        AppHelper.loadLoveYear(activity),
                        AppHelper.loadLoveMonth(activity) - 1,
                        AppHelper.loadLoveDay(activity)
                );
                // Dates later than the current moment cannot be chosen.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
                break;
        }
    }

    @Override
    public void onResume() {
        // Runs after onCreateDialog, so the dialog field is set when the ad container is looked
        // up.
        AppUtils.loadAd(activity,
                (FrameLayout) dialog.findViewById(R.id.layoutAd));

        super.onResume();
    }

    public final void updateLoveDayText() {
        // Builds a dd/MM/yyyy string from the stored parts, for example day 5, month 3, year 2020
        // gives "05/03/2020". It is then parsed back with the matching input pattern.
        String date = DateFormatter.twoDigits(AppHelper.loadLoveDay(activity)) + "/"
                + DateFormatter.twoDigits(AppHelper.loadLoveMonth(activity)) + "/"
                + AppHelper.loadLoveYear(activity);

        // The "VN" language setting puts the day before the month. In an English locale,
        // "05/03/2020" formats as "Thursday, 05 March, 2020" for VN and "Thursday, March 05, 2020"
        // otherwise. Day and month names follow the device's default locale.
        String outputFormat = activity.getString(StringRes.appLanguage).equals("VN") ?
                "EEEE, dd MMMM, yyyy" : "EEEE, MMMM dd, yyyy";
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("dd/MM/yyyy");

        SimpleDateFormat formatter = new SimpleDateFormat(outputFormat);
        String ret = null;

        // If parsing throws, the stack trace is printed and ret stays null, which is the value
        // then passed to setText.
        try {
            ret = formatter.format(inputDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        loveDayText.setText(ret);
    }
}
