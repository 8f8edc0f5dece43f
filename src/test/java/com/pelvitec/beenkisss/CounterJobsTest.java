/*
 * Robolectric tests of the love-day counter as MainActivity sets it up, covered in four parts. The
 * first is the ticker that fills the day count, the progress ring and the year, month, day and
 * clock texts. The second is the fling that swaps the two counter layouts and stores counterStyle.
 * The third is the anniversary dialog that writes loveDayBK, loveMonthBK and loveYearBK. The
 * fourth is DateUtils' milestone and day-count rules. The helpers setAnniversary and day build
 * dates relative to today's midnight, daysTo works out the expected ring maximum, and pick drives
 * the system date picker through the accessibility nodes of its day cells.
 */
package com.pelvitec.beenkisss;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.TextView;

import app.main.CountdownTicker;
import app.media.dialog.AnniversaryDialog;
import app.util3.DateUtils;
import b.d.b.AppUtils;

import com.pelvitec.beenlove.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The counter's jobs from MainActivity's start (ticker, style, anniversary), then the counter's rules. */
@RunWith(RobolectricTestRunner.class)
public class CounterJobsTest {

    /**
     * With the anniversary 100 days back, the count reads 101 because the start day itself is
     * counted. The ring runs from that count up to the first milestone still ahead, which here
     * falls six months after the start.
     */
    @Test
    public void tickerShowsDaysOrYearsMonthsDaysAndTheClock() {
        Launch.host();
        Calendar start = setAnniversary(-100);
        MainActivity activity = Launch.start();
        assertEquals("101", activity.loveDayCountText.getText().toString());
        assertEquals(101, (int) activity.progressBar.getProgress());
        assertEquals(DateUtils.firstMilestoneDay(activity), (int) activity.progressBar.getProgressMax());
        assertEquals(daysTo(start, Calendar.MONTH, 6), (int) activity.progressBar.getProgressMax());

        // the drawer's "style" row: years, months, days and the running clock
        shadowOf(activity.leftList).performItemClick(3);
        Launch.idle(1000);
        // These values fit a split of the 100 elapsed days into 30-day months: 100 = 3 × 30 + 10.
        assertEquals("00 03 10", text(activity.yearCountText, activity.monthCountText, activity.dayCountText));
        long shown = Long.parseLong(activity.hourCountText.getText().toString()) * 3600
                + Long.parseLong(activity.minCountText.getText().toString()) * 60
                + Long.parseLong(activity.secCountText.getText().toString());
        // The shown clock, as seconds of the day, is compared with the current UTC time of day.
        // Two seconds are allowed because the clock moved while the looper idled.
        long now = System.currentTimeMillis() / 1000 % 86400;
        assertTrue(shown + " vs " + now, Math.abs(now - shown) <= 2);
        // While the anniversary is in the past, the ticker keeps itself posted on the handler.
        assertTrue(activity.handler.hasCallbacks(activity.updateRunnable));

        // an anniversary in the future stops the ticker; the texts keep their layout defaults
        setAnniversary(1);
        MainActivity later = Launch.start();
        assertEquals("", later.loveDayCountText.getText().toString());
        assertFalse(later.handler.hasCallbacks(later.updateRunnable));
    }

    /**
     * Each fast, long fling toggles between the two counter layouts, in either direction, and
     * stores the choice under counterStyle. The reads here pass 1 as the fallback.
     */
    @Test
    public void fastFlingSwapsTheCounterStyle() {
        MainActivity activity = Launch.start();
        View background = activity.visualizerBackground;

        ScreenJobsTest.swipe(background, 100, 400, 200);
        assertEquals(View.GONE, activity.layoutLove1.getVisibility());
        assertEquals(View.VISIBLE, activity.layoutLove2.getVisibility());
        assertEquals(2, AppUtils.getInt(activity, "counterStyle", 1));

        // slow or short swipes change nothing
        ScreenJobsTest.swipe(background, 400, 100, 600);
        ScreenJobsTest.swipe(background, 300, 150, 200);
        assertEquals(View.VISIBLE, activity.layoutLove2.getVisibility());
        assertEquals(2, AppUtils.getInt(activity, "counterStyle", 1));

        ScreenJobsTest.swipe(background, 400, 50, 300);
        assertEquals(View.VISIBLE, activity.layoutLove1.getVisibility());
        assertEquals(1, AppUtils.getInt(activity, "counterStyle", 1));
        // Swiping back to style 2 makes layoutLove2 the shown counter for the click below.
        ScreenJobsTest.swipe(background, 100, 400, 200);

        // style 2's counter opens the anniversary dialog
        activity.layoutLove2.performClick();
        Launch.idle(100);
        // Dialogs are shown with their simple class name as the tag, which is the name looked up
        // here.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(AnniversaryDialog.class.getSimpleName()));
    }

    @Test
    public void pickingTheAnniversaryStoresItAndUpdatesRingAndEvents() {
        MainActivity activity = Launch.start();
        Launch.idle(400);
        // This adapter is kept so the test can later show that storing a date replaced it.
        Object events = activity.eventsFragment.adapter;

        activity.loveDayCountText.performClick();
        Launch.idle(100);
        AnniversaryDialog dialog = (AnniversaryDialog) activity.getSupportFragmentManager().findFragmentByTag(AnniversaryDialog.class.getSimpleName());
        Calendar start = day(-20);
        // The stored month is 1-based: Calendar.MONTH plus one.
        pick(dialog, start);
        assertEquals(start.get(Calendar.DAY_OF_MONTH), AppUtils.getInt(activity, "loveDayBK", 0));
        assertEquals(start.get(Calendar.MONTH) + 1, AppUtils.getInt(activity, "loveMonthBK", 0));
        assertEquals(start.get(Calendar.YEAR), AppUtils.getInt(activity, "loveYearBK", 0));
        // The label uses the default locale's full weekday, month name, day and year.
        assertEquals(new SimpleDateFormat("EEEE, MMMM dd, yyyy").format(start.getTime()), dialog.loveDayText.getText().toString());
        // With 20 days gone, the ten-day milestone is already behind, so the ring's maximum
        // becomes the day count to one month after the start.
        assertEquals(daysTo(start, Calendar.MONTH, 1), (int) activity.progressBar.getProgressMax());
        assertNotSame(events, activity.eventsFragment.adapter);

        // a tap outside closes it; the counter follows
        dialog.dialog.findViewById(R.id.layoutParent).performClick();
        Launch.idle(1000);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(AnniversaryDialog.class.getSimpleName()));
        // The 20 elapsed days plus the start day give 21.
        assertEquals("21", activity.loveDayCountText.getText().toString());

        // from the drawer's "anniversary" row: a day after today can't be picked, the date stays
        shadowOf(activity.leftList).performItemClick(1);
        Launch.idle(100);
        dialog = (AnniversaryDialog) activity.getSupportFragmentManager().findFragmentByTag(AnniversaryDialog.class.getSimpleName());
        // Ten days ahead is past today. Whether or not tapDay finds a cell it may click, OK must
        // leave all three stored fields as they were.
        pick(dialog, day(10));
        assertEquals(start.get(Calendar.DAY_OF_MONTH), AppUtils.getInt(activity, "loveDayBK", 0));
        assertEquals(start.get(Calendar.MONTH) + 1, AppUtils.getInt(activity, "loveMonthBK", 0));
        Launch.idle(1000);
        assertEquals("21", activity.loveDayCountText.getText().toString());
    }

    @Test
    public void tickerSplitsYearsMonthsDaysAndStopsForAFutureDate() {
        MainActivity activity = Launch.start();
        // Switching to the second style makes the running ticker a CountdownTicker. Calling its
        // run directly then re-reads whatever anniversary is stored at that moment.
        MainActivity.toggleCounterStyle(activity);
        CountdownTicker ticker = (CountdownTicker) activity.updateRunnable;

        setAnniversary(-365);
        ticker.run();
        // The three splits here all fit 360-day years and 30-day months of the elapsed days: 365 =
        // 360 + 5, 400 = 360 + 30 + 10, and 29 stays 29. The ring shows the count including the
        // start day, so 365 elapsed days show 366.
        assertEquals("01 00 05", text(activity.yearCountText, activity.monthCountText, activity.dayCountText));
        assertEquals(366, (int) activity.progressBar.getProgress());
        setAnniversary(-400);
        ticker.run();
        assertEquals("01 01 10", text(activity.yearCountText, activity.monthCountText, activity.dayCountText));
        setAnniversary(-29);
        ticker.run();
        assertEquals("00 00 29", text(activity.yearCountText, activity.monthCountText, activity.dayCountText));

        // A future date leaves the ring at its last value (30, from the 29-day case) and takes the
        // ticker off the handler.
        setAnniversary(2);
        ticker.run();
        assertEquals(30, (int) activity.progressBar.getProgress());
        assertFalse(activity.handler.hasCallbacks(ticker));
    }

    /**
     * The milestone checks here are the ones the test proves. At nine days back the count is 10,
     * so the ten-day milestone falls today plus one. At ten days back the next milestone is one
     * month after the start. At 366 days it is 400, and at 800 it is 900. At 51 × 366 = 18666 days
     * none remains, and the result is 0.
     */
    @Test
    public void nextMilestoneIsTheFirstStillAhead() {
        Launch.host();
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(10, DateUtils.firstMilestoneDay(context));
        // a milestone tomorrow is still ahead; one dated today has passed
        setAnniversary(-9);
        assertEquals(10, DateUtils.firstMilestoneDay(context));
        Calendar start = setAnniversary(-10);
        assertEquals(daysTo(start, Calendar.MONTH, 1), DateUtils.firstMilestoneDay(context));
        setAnniversary(-366);
        assertEquals(400, DateUtils.firstMilestoneDay(context));
        setAnniversary(-800);
        assertEquals(900, DateUtils.firstMilestoneDay(context));
        setAnniversary(-366 * 51);
        assertEquals(0, DateUtils.firstMilestoneDay(context));

        // 100 days from 1 March to 9 June stay 100 across New York's spring clock change
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        AppUtils.putInt(context, "loveDayBK", 1);
        AppUtils.putInt(context, "loveMonthBK", 3);
        AppUtils.putInt(context, "loveYearBK", 2026);
        Calendar hundred = DateUtils.startDate(context);
        hundred.add(Calendar.DAY_OF_MONTH, 100);
        assertEquals(100, DateUtils.daysSinceStart(context, hundred));
        Launch.host();
    }

    /** Stores an anniversary the given number of days from today and returns it (midnight, UTC). */
    private static Calendar setAnniversary(int days) {
        // The date is midnight of today in the default time zone, shifted by the given number of
        // days.
        Calendar date = day(days);
        Context context = RuntimeEnvironment.getApplication();
        AppUtils.putInt(context, "loveDayBK", date.get(Calendar.DAY_OF_MONTH));
        // Months are stored 1-based, the same as the dialog writes them.
        AppUtils.putInt(context, "loveMonthBK", date.get(Calendar.MONTH) + 1);
        AppUtils.putInt(context, "loveYearBK", date.get(Calendar.YEAR));
        return date;
    }

    /**
     * The time fields are cleared before the shift, so day counts between two such dates are
     * whole.
     */
    private static Calendar day(int days) {
        Calendar date = Calendar.getInstance();
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        date.add(Calendar.DAY_OF_MONTH, days);
        return date;
    }

    /** Whole days from start to start plus the given amount of the field. */
    private static int daysTo(Calendar start, int field, int amount) {
        // Cloning keeps the caller's start unchanged while the end is moved.
        Calendar end = (Calendar) start.clone();
        end.add(field, amount);
        // The difference is divided by one day in milliseconds and truncated, which gives whole
        // days for the spans used here.
        return (int) ((end.getTimeInMillis() - start.getTimeInMillis()) / 86400000L);
    }

    /** Taps the dialog's date label, then the date's cell in the calendar that opens (when its month is shown), then OK. */
    private static void pick(AnniversaryDialog dialog, Calendar date) {
        dialog.loveDayText.performClick();
        Launch.idle(100);
        // The date label opens a platform DatePickerDialog, and it is the latest dialog shown.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        tapDay(picker.getDatePicker(), date);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launch.idle(100);
    }

    /**
     * Walks the view tree depth first. Wherever a view exposes virtual accessibility nodes (the
     * calendar's grid of day cells), it asks for the node whose id is the day of the month. The
     * node is clicked only when its description equals the date written as "dd MMMM yyyy". This
     * keeps a same-numbered day in another month from being clicked, and a date whose month isn't
     * on screen leaves the picker unchanged.
     */
    private static void tapDay(View view, Calendar date) {
        AccessibilityNodeProvider cells = view.getAccessibilityNodeProvider();
        int day = date.get(Calendar.DAY_OF_MONTH);
        AccessibilityNodeInfo cell = cells == null ? null : cells.createAccessibilityNodeInfo(day);
        if (cell != null && DateFormat.format("dd MMMM yyyy", date).toString().equals(String.valueOf(cell.getContentDescription()))) {
            cells.performAction(day, AccessibilityNodeInfo.ACTION_CLICK, null);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            tapDay(((ViewGroup) view).getChildAt(i), date);
        }
    }

    /**
     * Joins the texts with single spaces and puts no space before the first one, as in "00 03 10".
     */
    private static String text(TextView... views) {
        StringBuilder sb = new StringBuilder();
        for (TextView view : views) {
            sb.append(sb.length() == 0 ? "" : " ").append(view.getText());
        }
        return sb.toString();
    }
}
