/*
 * Static helpers for display text. Timestamps and day/month/year strings are formatted day-first
 * when the appLanguage string resource is VN and month-first otherwise. Other helpers zero-pad
 * numbers, compute an age in years and look up a zodiac sign from a month and day, and one reads
 * the system navigation bar height. The date formatters use SimpleDateFormat with the default
 * locale and time zone, so month names follow the device language.
 */
package app.util3;

import android.annotation.SuppressLint;
import android.content.Context;

import app.resources.StringRes;

import com.pelvitec.beenlove.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFormatter {

    public static String formatTimestamp(Context activity, long timestamp) {
        Date date;
        // Any value other than VN takes the month-first pattern; both patterns use a 24-hour clock
        // and full month names.
        if (activity.getString(StringRes.appLanguage).equals("VN")) {
            date = new Date(timestamp);
            return new SimpleDateFormat("dd MMMM yyyy HH:mm").format(date);
        }
        date = new Date(timestamp);
        return new SimpleDateFormat("MMMM dd yyyy HH:mm").format(date);
    }

    public static int navigationBarHeight(Context activity) {
        int dh = activity.getResources().getDisplayMetrics().heightPixels;
        // An exact 16:9 screen, e.g. 1920 by 1080 pixels, returns 0 without a lookup; the float
        // comparison is exact, so a ratio that differs by one pixel goes on to the lookup.
        if (((float) dh) / ((float) activity.getResources().getDisplayMetrics().widthPixels) != 1.7777778f) {
            int resourceId = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            // getIdentifier returns 0 when the platform has no navigation_bar_height dimension, so
            // that case also yields 0.
            if (resourceId > 0) {
                return activity.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDateString(Context activity, String date) {
        String format = activity.getString(StringRes.appLanguage).equals("VN") ? "dd MMMM, yyyy" : "MMMM dd, yyyy";
        String formattedDate = null;
        // Input must be dd/MM/yyyy; on a ParseException the trace is printed and null is returned.
        // Parsing is lenient by default, so day 32 of January rolls into February.
        SimpleDateFormat spf = new SimpleDateFormat("dd/MM/yyyy");
        try {
            formattedDate = new SimpleDateFormat(format).format(spf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    public static String twoDigits(int n) {
        StringBuilder sb;
        // Only values below 10 get the leading zero: 7 gives 07, while 10 and 123 come back
        // unchanged.
        if (n >= 10) {
            return String.valueOf(n);
        }
        sb = new StringBuilder();
        sb.append("0");
        sb.append(n);
        return sb.toString();
    }

    /**
     * birthMonth is 1-based and shifted to Calendar's 0-based month. The age drops by one while
     * today's month and day are still before the birth month and
     * day. Born on 31 Dec 2000, checked on 1 Jun 2024, gives 23.
     */
    public static String ageFromBirthDate(int birthYear, int birthMonth, int birthDay) {
        Calendar birthDate = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        // Calendar.set keeps the current time of day, which the month and day comparison below
        // ignores.
        birthDate.set(birthYear, birthMonth - 1, birthDay);
        int age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) < birthDate.get(Calendar.MONTH) || today.get(Calendar.MONTH) == birthDate.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) < birthDate.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return new Integer(age).toString();
    }

    /**
     * month is 1-based and day is not range-checked, so month 2 with day 30 still gives Pisces;
     * the branches run from December backwards and the first match wins.
     */
    public static String zodiacSign(Context context, int month, int day) {
        String str;
        // A Capricorn (Dec 22-Jan 19)
        if ((month == 12 && day >= 22) || (month == 1 && day <= 19)) {
            str = context.getString(R.string.zodiacCapricorn);
        }
        // A Sagittarius (Nov 23-Dec 21)
        else if ((month == 11 && day >= 23) || (month == 12 && day <= 21)) {
            str = context.getString(R.string.zodiacSagittarius);
        }
        // A Scorpio (Oct 23-Nov 22)
        else if ((month == 10 && day >= 23) || (month == 11 && day <= 22)) {
            str = context.getString(R.string.zodiacScorpio);
        }
        // A Libra (Sept 23-Oct 22)
        else if ((month == 9 && day >= 23) || (month == 10 && day <= 22)) {
            str = context.getString(R.string.zodiacLibra);
        }
        // A Virgo (Aug 23-Sept 22)
        else if ((month == 8 && day >= 23) || (month == 9 && day <= 22)) {
            str = context.getString(R.string.zodiacVirgo);
        }
        // A Leo (July 23-Aug 22)
        else if ((month == 7 && day >= 23) || (month == 8 && day <= 22)) {
            str = context.getString(R.string.zodiacLeo);
        }
        // A Cancer (June 22-July 22)
        else if ((month == 6 && day >= 22) || (month == 7 && day <= 22)) {
            str = context.getString(R.string.zodiacCancer);
        }
        // A Gemini (May 21-June 21)
        else if ((month == 5 && day >= 21) || (month == 6 && day <= 21)) {
            str = context.getString(R.string.zodiacGemini);
        }
        // A Taurus (April 20-May 20)
        else if ((month == 4 && day >= 20) || (month == 5 && day <= 20)) {
            str = context.getString(R.string.zodiacTaurus);
        }
        // An Aries (March 21-April 19)
        else if ((month == 3 && day >= 21) || (month == 4 && day <= 19)) {
            str = context.getString(R.string.zodiacAries);
        }
        // A Pisces (Feb 19-Mar 20)
        else if ((month == 2 && day >= 19) || (month == 3 && day <= 20)) {
            str = context.getString(R.string.zodiacPisces);
        }
        // An Aquarius (Jan 20-Feb 18)
        else if ((month != 1 || day < 20) && (month != 2 || day > 18)) {
            // Returns the four-letter text null, not a null reference, for a month outside 1 to
            // 12, e.g. 0 or 13.
            str = "null";
        } else {
            // Reached for month 1 with a day of 20 or more, or month 2 with a day of 18 or less.
            str = context.getString(R.string.zodiacAquarius);
        }
        return str;
    }
}
