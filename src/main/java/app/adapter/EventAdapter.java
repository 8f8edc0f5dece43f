/*
 * Binds anniversary events to list rows that show a title, a passed or coming status label, a
 * description and a days-left count. Each bind also applies the user's chosen font from AppHelper
 * to all four text views, or resets them to the default typeface when no font name is stored.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.model2.Anniversary;
import app.util.FileUtils;

import b.d.b.AppUtils;

import c.d.b.a.e.a.AppHelper;

import com.pelvitec.beenlove.R;

import java.util.ArrayList;

public class EventAdapter extends BaseAdapter {

    public Context context;

    public LayoutInflater inflater;
    public ArrayList<Anniversary> events;

    public EventAdapter(Context context, ArrayList<Anniversary> events) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.events = events;
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public Object getItem(int i) {
        return events.get(i);
    }

    @Override
    public long getItemId(int i) {
        // indexOf returns the first index whose element equals this event, so an event present
        // twice gets the earlier index as its id.
        return events.indexOf(getItem(i));
    }

    @Override
    public View getView(int i, View v, ViewGroup viewGroup) {

        EventViewHolder holder;
        View view = v;
        if (view == null) {
            holder = new EventViewHolder();
            view = inflater.inflate(R.layout.item_event, null);

            holder.title = view.findViewById(R.id.tvTitle);
            holder.status = view.findViewById(R.id.tvStatus);
            holder.time = view.findViewById(R.id.tvTime);
            holder.remainingTime = view.findViewById(R.id.tvRemainingTime);

            view.setTag(holder);
        } else {
            holder = (EventViewHolder) view.getTag();
        }

        Anniversary anniversary = events.get(i);
        holder.title.setText(anniversary.title);

        // headerType acts as a status code here: 0 means passed (gray), 1 means coming, and any other
        // value hides the label.
        switch (anniversary.headerType) {
            case 0:
                holder.status.setVisibility(View.VISIBLE);
                holder.status.setText(context.getString(R.string.statusPassed));
                // Passed uses a fixed gray color resource, while coming below uses the app's
                // current color from AppUtils.getAppColor.
                holder.status.setTextColor(AppUtils.getColor(context, R.color.gray));
                break;
            case 1:
                holder.status.setVisibility(View.VISIBLE);
                holder.status.setText(context.getString(R.string.statusComing));
                holder.status.setTextColor(AppUtils.getAppColor(context));
                break;

            default:
                holder.status.setVisibility(View.GONE);
                break;
        }

        holder.time.setText(anniversary.description);
        // Picks the singular label for daysLeft of 1 or less, including 0, and the plural label only
        // above 1.
        holder.remainingTime.setText(anniversary.daysLeft + " " + context.getString(anniversary.daysLeft > 1 ? R.string.daysLeft : R.string.dayLeft));

        // The font name is read twice, once for the empty check and again for createFromAsset.
        if (!FileUtils.isStringEmpty(AppHelper.getTextFont(context))) {
            try {
                Typeface font = Typeface.createFromAsset(context.getAssets(), AppHelper.getTextFont(context));
                holder.title.setTypeface(font);
                holder.status.setTypeface(font);
                holder.time.setTypeface(font);
                holder.remainingTime.setTypeface(font);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Passing null restores the default typeface, because a recycled view may still hold a
            // custom font from an earlier bind.
            holder.title.setTypeface(null);
            holder.status.setTypeface(null);
            holder.time.setTypeface(null);
            holder.remainingTime.setTypeface(null);
        }

        return view;
    }

    /**
     * Holds the row's four text views so rebinding a recycled row skips the view lookups.
     */
    public static class EventViewHolder {
        public TextView title;
        public TextView status;
        public TextView time;
        public TextView remainingTime;
    }
}
