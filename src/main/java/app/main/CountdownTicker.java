/*
 * Runs once a second on the activity's handler to show the time since the saved love start date.
 * It reschedules itself first, then reads the year, month and day from AppHelper and parses them
 * as midnight of that date. It sets the progress bar to the day count and shows either that count
 * alone or a breakdown into years, months, days, hours, minutes and seconds, depending on which
 * layout is visible.
 */
package app.main;

import android.annotation.SuppressLint;
import android.view.View;

import app.util3.DateFormatter;

import c.d.b.a.e.a.AppHelper;

import com.pelvitec.beenkisss.MainActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CountdownTicker implements Runnable {

    public final MainActivity activity;

    public CountdownTicker(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        try {
            // Posting the next run before parsing keeps the ticker running even when a
            // ParseException is thrown below.
            activity.handler.postDelayed(this, 1000L);

            @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String date = AppHelper.loadLoveYear(activity.activity) + "-" + AppHelper.loadLoveMonth(activity.activity) + "-" + AppHelper.loadLoveDay(activity.activity) + " 00:00:00";
            Date startDate = dateFormat.parse(date);

            Date currentDate = new Date();
            if (currentDate.after(startDate)) {
                long diffInMillis = currentDate.getTime() - startDate.getTime();

                // The start day counts as day 1, so 36 hours after the start gives 1 + 1 = 2.
                int dayCount = (int) (1 + (diffInMillis / (1000 * 60 * 60 * 24)));
                activity.progressBar.setProgress(dayCount);

                if (activity.layoutLove1.getVisibility() == View.VISIBLE)
                    activity.loveDayCountText.setText(String.format("%02d", dayCount));
                else {
                    // Approximate years and months using 365-day years and 30-day months
                    int yearDiff = (int) (diffInMillis / (1000 * 60 * 60 * 24) / 365);
                    int monthDiff = (int) (diffInMillis / (1000 * 60 * 60 * 24) / 30);
                    // Example: 400 days gives yearDiff 400 / 365 = 1 and monthDiff 400 / 30 = 13,
                    // reduced here to 1, and dayDiff below is 400 % 30 = 10.
                    if (yearDiff > 0)
                        monthDiff -= yearDiff * 12;

                    int dayDiff = (int) (diffInMillis / (1000 * 60 * 60 * 24) % 30);
                    int hourDiff = (int) (diffInMillis / (1000 * 60 * 60) % 24);
                    int minDiff = (int) (diffInMillis / (1000 * 60) % 60);
                    int secDiff = (int) (diffInMillis / 1000 % 60);

                    activity.yearCountText.setText(DateFormatter.twoDigits(yearDiff));
                    activity.monthCountText.setText(DateFormatter.twoDigits(monthDiff));
                    activity.dayCountText.setText(String.format("%02d", dayDiff));
                    activity.hourCountText.setText(String.format("%02d", hourDiff));
                    activity.minCountText.setText(String.format("%02d", minDiff));
                    activity.secCountText.setText(String.format("%02d", secDiff));
                }
            } else {
                activity.handler.removeCallbacks(activity.updateRunnable);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
