/*
 * Static helpers in three groups. For the relationship dates, startDate reads the stored start,
 * each add*Milestone method appends one DayRange holding the days since the start and the days
 * still to go, and firstMilestoneDay builds the fixed milestone list and picks the first milestone
 * not yet reached. Array helpers check for strict increase, reverse, slice and flatten arrays. The
 * rest build cache paths, format a date by app language and compute a non-negative remainder.
 */
package app.util3;

import android.annotation.SuppressLint;
import android.content.Context;

import app.resources.StringRes;
import app.util.FileUtils;
import c.d.b.a.e.a.AppHelper;
import app.model2.DayRange;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

import org.apache.commons.math3.exception.NonMonotonicSequenceException;
import org.apache.commons.math3.util.MathArrays;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class DateUtils {

    /**
     * Throws NonMonotonicSequenceException unless every element is strictly greater than the one before it. For {1, 2, 2} it
     * fails at index 2 with previous 2. One element passes. An empty array throws
     * ArrayIndexOutOfBoundsException at array[0].
     */
    public static void requireIncreasing(double[] array) {
        // order is used only to describe the failed check in the exception.
        MathArrays.OrderDirection order = MathArrays.OrderDirection.INCREASING;
        double previous = array[0];
        int length = array.length;
        int next = 1;
        // advance while each element is strictly greater than the one before it
        for (; next < length && !(array[next] <= previous); previous = array[next], next++) {
        }
        // next equals length only when the loop ran past the last element; a NaN element compares
        // false with <= and never stops the loop.
        if (next != length) {
            // Reports the offending value, the value before it and its index; true marks the check
            // as strict.
            throw new NonMonotonicSequenceException(array[next], previous, next, order, true);
        }
    }

    public static final int lastIndex(double[] array) {
        return array.length - 1;
    }

    /**
     * Appends a hidden .music folder name to the external cache path; this method does not create
     * the folder.
     */
    public static String musicDir(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(context.getExternalCacheDir().getPath());
        sb.append(File.separator);
        sb.append(".music");
        return sb.toString();
    }

    public static String relativeCacheDir(Context activity) {
        StringBuilder sb = new StringBuilder();
        sb.append(FileUtils.getExternalStoragePath());
        sb.append(File.separator);
        // replaceAll treats the prefix as a regular expression and removes every occurrence: with
        // root /r and cache path /r/a/cache the result is a/cache.
        return activity.getExternalCacheDir().getPath().replaceAll(sb.toString(), "");
    }

    /**
     * Milestones are appended in date order, mixing day counts with whole months and years, and
     * each becomes a DayRange of days since the start and days still to go.
     */
    public static int firstMilestoneDay(Context context) {
        ArrayList<DayRange> dateList = new ArrayList<>();
        addDayMilestone(context, dateList, 10);
        addMonthMilestone(context, dateList, 1);
        addMonthMilestone(context, dateList, 3);
        addDayMilestone(context, dateList, 100);
        addMonthMilestone(context, dateList, 6);
        addDayMilestone(context, dateList, 200);
        addDayMilestone(context, dateList, 300);
        addYearMilestone(context, dateList, 1);
        addDayMilestone(context, dateList, 400);
        addDayMilestone(context, dateList, 500);
        addDayMilestone(context, dateList, 600);
        addDayMilestone(context, dateList, 700);
        addYearMilestone(context, dateList, 2);
        addDayMilestone(context, dateList, 800);
        addDayMilestone(context, dateList, 900);
        addDayMilestone(context, dateList, 1000);
        addYearMilestone(context, dateList, 3);
        addYearMilestone(context, dateList, 4);
        addDayMilestone(context, dateList, 1500);
        addYearMilestone(context, dateList, 5);
        addDayMilestone(context, dateList, 2000);
        addYearMilestone(context, dateList, 6);
        addDayMilestone(context, dateList, 2500);
        addYearMilestone(context, dateList, 7);
        addYearMilestone(context, dateList, 8);
        addDayMilestone(context, dateList, 3000);
        addYearMilestone(context, dateList, 9);
        addDayMilestone(context, dateList, 3500);
        addYearMilestone(context, dateList, 10);
        addDayMilestone(context, dateList, 4000);
        addYearMilestone(context, dateList, 11);
        addYearMilestone(context, dateList, 12);
        addDayMilestone(context, dateList, 4500);
        addYearMilestone(context, dateList, 13);
        addDayMilestone(context, dateList, 5000);
        addYearMilestone(context, dateList, 14);
        addYearMilestone(context, dateList, 15);
        addYearMilestone(context, dateList, 16);
        addYearMilestone(context, dateList, 17);
        addYearMilestone(context, dateList, 18);
        addYearMilestone(context, dateList, 19);
        addYearMilestone(context, dateList, 20);
        addYearMilestone(context, dateList, 30);
        addYearMilestone(context, dateList, 40);
        addYearMilestone(context, dateList, 50);
        // the first milestone that still lies in the future
        int lastDay = 0;
        // Returns the day count of the first milestone whose days-to-go is above 0. With a start
        // 150 days ago, the entries from 10 days to 100 days are past, so the six-month day count,
        // about 182, is returned. Once the 50-year mark has passed, every entry is past and 0 is
        // returned.
        for (int i = 0; i < dateList.size(); i++) {
            int day = dateList.get(i).from;
            if (dateList.get(i).to > lastDay) {
                return day;
            }
        }
        return lastDay;
    }

    /**
     * An empty input is returned as the same instance; any other input gives a new array, so {1,
     * 2, 3} becomes {3, 2, 1}.
     */
    public static final double[] reversedCopy(double[] array) {
        if (array.length == 0) {
            return array;
        } else {
            double[] result = new double[array.length];
            int lastIndex = lastIndex(array);
            for (int i = 0; i <= lastIndex; i++) {
                result[lastIndex - i] = array[i];
            }
            return result;
        }
    }

    public static final double[] sliceByRange(double[] array, IntRange range) {
        if (range.isEmpty()) {
            return new double[0];
        }
        // The range is inclusive and copyOfRange's end is exclusive, hence the +1: range 1..2 over
        // {5, 6, 7, 8} gives {6, 7}.
        return ArraysKt.copyOfRange(array, range.getFirst(), range.getLast() + 1);
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatCalendarDate(Context context, Calendar calendar) {
        // VN gives weekday, day, month and year; any other value puts the month before the day,
        // and names come from the default locale.
        return new SimpleDateFormat(context.getString(StringRes.appLanguage).equals("VN") ? "EEE, dd MMMM, yyyy" : "EEE, MMMM dd, yyyy").format(calendar.getTime());
    }

    /**
     * Non-empty input gives a fixed-size list backed by the varargs array. Empty input returns the
     * shared empty list.
     */
    public static final <T> List<T> listOf(T... elements) {
        if (elements.length > 0) {
            return Arrays.asList(elements);
        } else {
            return CollectionsKt.emptyList();
        }
    }

    public static final int positiveMod(int value, int mod) {
        int result = value % mod;
        // Java's % keeps the sign of value, so a negative remainder is shifted up: -3 % 5 is -3,
        // plus 5 gives 2. A mod of 0 throws ArithmeticException.
        return result >= 0 ? result : result + mod;
    }

    /**
     * Counts whole days from the start date to calendar, truncated toward zero, so 36 hours gives
     * 1. The result is 0 when calendar is not after the start. Both ends are read as local wall
     * time, so a daylight-saving change between them adds or takes no hour.
     */
    public static int daysSinceStart(Context context, Calendar calendar) {
        Date date = calendar.getTime();
        Date start = startDate(context).getTime();
        if (date.after(start)) {
            TimeZone zone = calendar.getTimeZone();
            // Adding each end's zone offset turns epoch millis into local wall-clock millis before
            // dividing by 86400000, the milliseconds in a day. Both offsets come from calendar's
            // zone, while startDate parses in the default zone.
            return (int) ((date.getTime() + zone.getOffset(date.getTime()) - start.getTime() - zone.getOffset(start.getTime())) / 86400000);
        }
        return 0;
    }

    /**
     * Same count, but measured from the current instant, a part day counted as a day: tomorrow's
     * midnight gives 1 and a milestone 30 hours ahead gives 2; one already passed gives 0. Wall
     * time too, as above.
     */
    public static int daysFromToday(Calendar calendar) {
        Date date = calendar.getTime();
        Date today = new Date();
        if (date.after(today)) {
            TimeZone zone = calendar.getTimeZone();
            // Adding 86399999 before dividing rounds up, so even 1 ms ahead counts as 1 day.
            return (int) ((date.getTime() + zone.getOffset(date.getTime()) - today.getTime() - zone.getOffset(today.getTime()) + 86399999) / 86400000);
        }
        return 0;
    }

    /**
     * from receives the day offset itself, 10 for a 10-day milestone, and to receives the days
     * still to go, which is 0 once the milestone has passed.
     */
    public static void addDayMilestone(Context activity, ArrayList<DayRange> dateList, int daysFromStart) {
        Calendar calendar = startDate(activity);
        calendar.add(Calendar.DAY_OF_MONTH, daysFromStart);
        dateList.add(new DayRange(daysSinceStart(activity, calendar), daysFromToday(calendar)));
    }

    public static Object[] flatten(Object[] input) {
        ArrayList<Object> result = new ArrayList<>();
        // A null input gives an empty array; nested Object arrays are expanded depth-first at any
        // depth, so {1, {2, {3}}, 4} gives {1, 2, 3, 4}, and null elements are kept.
        if (input != null) {
            for (Object element : input) {
                if (element instanceof Object[]) {
                    for (Object child : flatten((Object[]) element)) {
                        result.add(child);
                    }
                } else {
                    result.add(element);
                }
            }
        }
        return result.toArray();
    }

    /**
     * from becomes the real day count of the month offset: one month from a January 31 start lands
     * on the last day of February, giving 28 or 29.
     */
    public static void addMonthMilestone(Context activity, ArrayList<DayRange> dateList, int monthsFromStart) {
        Calendar calendar = startDate(activity);
        // The day is clamped to the target month, so Jan 31 plus one month
        // lands on the last day of February.
        calendar.add(Calendar.MONTH, monthsFromStart);
        dateList.add(new DayRange(daysSinceStart(activity, calendar), daysFromToday(calendar)));
    }

    /**
     * Whole years work the same way, so one year gives from 365, or 366 when a February 29 falls
     * in between.
     */
    public static void addYearMilestone(Context activity, ArrayList<DayRange> dateList, int yearsFromStart) {
        Calendar calendar = startDate(activity);
        // Feb 29 plus one year becomes Feb 28.
        calendar.add(Calendar.YEAR, yearsFromStart);
        dateList.add(new DayRange(daysSinceStart(activity, calendar), daysFromToday(calendar)));
    }

    @SuppressLint("SimpleDateFormat")
    public static Calendar startDate(Context activity) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        StringBuilder sb = new StringBuilder();
        sb.append(AppHelper.loadLoveYear(activity));
        sb.append("-");
        sb.append(AppHelper.loadLoveMonth(activity));
        sb.append("-");
        sb.append(AppHelper.loadLoveDay(activity));
        sb.append(" 00:00:00");
        try {
            calendar.setTime(sdf.parse(sb.toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }
}
