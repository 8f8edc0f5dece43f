/*
 * Lists milestone dates counted from the start date given by DateUtils.startDate, at fixed offsets
 * in days, months and years. Each becomes an Anniversary with its label, header type, date,
 * formatted date and days from today. onCreateView inflates the list and calls loadEvents, which
 * rebuilds the list and adapter, adds the milestones in order, then scrolls to the first one with
 * a positive day count. The headerShown flag is shared by loadEvents and getHeaderType so that one
 * event is marked as the first upcoming one.
 */
package app.memory.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import androidx.fragment.app.Fragment;

import com.pelvitec.beenlove.R;

import app.adapter.EventAdapter;
import app.model2.Anniversary;
import app.util3.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;

public class EventsFragment
        extends Fragment {
    public Activity activity;
    public ViewGroup container;
    public ArrayList<Anniversary> events;
    public EventAdapter adapter;
    public ListView listView;
    public boolean headerShown = false;

    @SuppressLint("SimpleDateFormat")
    public void loadEvents() {
        int i;

        // Reset so a rebuild marks the first upcoming event again; without it every upcoming event
        // would get header type 2.
        this.headerShown = false;
        this.events = new ArrayList<>();
        this.adapter = new EventAdapter(this.activity, this.events);
        this.listView.setAdapter(this.adapter);
        // The calls run in ascending date order, which getHeaderType and the scroll below depend
        // on. For example, 3 months is at most 92 days so it comes before 100 days, and 2 years is
        // at least 730 days so it comes after 700.
        addDays(10);
        addMonths(1);
        addMonths(3);
        addDays(100);
        addMonths(6);
        addDays(200);
        addDays(300);
        addYears(1);
        addDays(400);
        addDays(500);
        addDays(600);
        addDays(700);
        addYears(2);
        addDays(800);
        addDays(900);
        addDays(1000);
        addYears(3);
        addYears(4);
        addDays(1500);
        addYears(5);
        addDays(2000);
        addYears(6);
        addDays(2500);
        addYears(7);
        addYears(8);
        addDays(3000);
        addYears(9);
        addDays(3500);
        addYears(10);
        addDays(4000);
        addYears(11);
        addYears(12);
        addDays(4500);
        addYears(13);
        addDays(5000);
        addYears(14);
        addYears(15);
        addYears(16);
        addYears(17);
        addYears(18);
        addYears(19);
        addYears(20);
        addYears(30);
        addYears(40);
        addYears(50);
        this.adapter.notifyDataSetChanged();
        // Scroll to the first event that is still ahead
        for (i = 0; i < this.events.size(); i++) {
            // A day count of zero or less counts as past; if no event is ahead, the selection is
            // left unchanged.
            if (this.events.get(i).daysLeft > 0) {
                this.listView.setSelection(i);
                return;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.activity = getActivity();
        this.container = ((ViewGroup) layoutInflater.inflate(R.layout.fragment_events, null));
        this.listView = ((ListView) this.container.findViewById(R.id.lv));
        loadEvents();
        return this.container;
    }

    public final void addDays(int count) {
        // Each call starts from a fresh start-date calendar, so offsets are not cumulative: a
        // start of Jan 1 2020 plus 100 days gives Apr 10 2020.
        Calendar calendar = DateUtils.startDate(this.activity);
        calendar.add(Calendar.DATE, count);
        int days = DateUtils.daysFromToday(calendar);
        this.events.add(new Anniversary(count + " " + getString(R.string.days), getHeaderType(days), calendar, DateUtils.formatCalendarDate(this.activity, calendar), days));
    }

    public final void addMonths(int count) {
        Calendar calendar = DateUtils.startDate(this.activity);
        // The day is clamped to the month's length, so Jan 31 plus 1 month gives Feb 28 or 29.
        calendar.add(Calendar.MONTH, count);
        int days = DateUtils.daysFromToday(calendar);
        // The singular label is used only for a count of 1, so 1 gives the month label and 3 gives
        // the months label.
        this.events.add(new Anniversary(count + " " + getString(count > 1 ? R.string.months : R.string.month), getHeaderType(days), calendar, DateUtils.formatCalendarDate(this.activity, calendar), days));
    }

    public final void addYears(int count) {
        Calendar calendar = DateUtils.startDate(this.activity);
        // A Feb 29 start lands on Feb 28 in non-leap years.
        calendar.add(Calendar.YEAR, count);
        int days = DateUtils.daysFromToday(calendar);
        this.events.add(new Anniversary(count + " " + getString(count > 1 ? R.string.years : R.string.year), getHeaderType(days), calendar, DateUtils.formatCalendarDate(this.activity, calendar), days));
    }

    // 0 = past, 1 = first upcoming event, 2 = later upcoming events
    public final int getHeaderType(int days) {
        if (days > 0) {
            if (!this.headerShown) {
                this.headerShown = true;
                return 1;
            }
            return 2;
        }
        return 0;
    }
}
