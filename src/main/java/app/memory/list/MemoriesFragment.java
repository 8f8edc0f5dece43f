/*
 * Shows the saved memories from the diary table, highest id first, in a ListView with an empty
 * view and a floating add button. onCreateView sizes the button and themes it through
 * refreshTheme. It then reads every row into MemoryItem objects and hands them, with a bordered
 * background drawable, to MemoryAdapter. MemoriesScrollListener hides or shows the button while
 * scrolling, and AddMemoryClickListener opens a NewMemoryDialog from it.
 */
package app.memory.list;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.pelvitec.beenlove.R;

import app.adapter.MemoryAdapter;
import app.db.DiaryDbHelper;
import app.model2.MemoryItem;
import app.util3.DateFormatter;
import b.d.b.AppUtils;

import java.util.ArrayList;

public class MemoriesFragment extends Fragment {
    public MemoryAdapter adapter;
    public ViewGroup container;
    public ListView listView;
    public Activity activity;
    public GradientDrawable background;
    public ImageView addButton;
    public ArrayList<MemoryItem> memories;

    /**
     * Restyles the empty-state views and the add button. The adapter gets the same background only
     * if it already exists, which it does not on the first call from onCreateView.
     */
    public void refreshTheme() {
        AppUtils.applySecondaryTint(this.activity, (ImageView) this.container.findViewById(R.id.ivEmpty));
        AppUtils.applySecondaryTextColor(this.activity, (TextView) this.container.findViewById(R.id.tvEmpty));
        this.background = (GradientDrawable) this.activity.getResources().getDrawable(R.drawable.bg_float_button);
        this.background.setColor(AppUtils.getAppColor(this.activity));
        // The button gets a white outline.
        this.background.setStroke(AppUtils.dpToPx(this.activity, 2.2f), Color.WHITE);
        this.addButton.setBackground(this.background);
        if (this.adapter != null) {
            this.adapter.background = this.background;
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.activity = getActivity();
        this.container = (ViewGroup) layoutInflater.inflate(R.layout.fragment_memory, null);
        this.listView = (ListView) this.container.findViewById(R.id.lv);
        this.addButton = (ImageView) this.container.findViewById(R.id.ivNew);
        this.listView.setEmptyView(this.container.findViewById(R.id.empty));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.addButton.getLayoutParams();
        // Margin derived from the screen width
        int margin = (AppUtils.getScreenWidth(this.activity) - AppUtils.dpToPx(this.activity, 255.0f)) / 4;
        layoutParams.setMargins(margin, margin, margin, margin);
        refreshTheme();
        // A second drawable with the same color and stroke is built here and passed to the adapter
        // below.
        this.background = (GradientDrawable) this.activity.getResources().getDrawable(R.drawable.bg_float_button);
        this.background.setColor(AppUtils.getAppColor(this.activity));
        this.background.setStroke(AppUtils.dpToPx(this.activity, 2.2f), Color.WHITE);
        this.memories = new ArrayList<>();
        DiaryDbHelper diaryDbHelper = new DiaryDbHelper(this.activity);
        Cursor cursor = diaryDbHelper.getWritableDatabase().rawQuery("SELECT * FROM " + diaryDbHelper.tableName + " ORDER BY " + diaryDbHelper.columnId + " DESC", null);
        if (cursor.getCount() > 0) {
            int i = 0;
            cursor.moveToFirst();
            // The counter also stops the loop after getCount() rows, even if the cursor never
            // reports being past the end.
            while (!cursor.isAfterLast() && i < cursor.getCount()) {
                i++;
                // Columns are read by index as strings: 0 id, 2 content, 3 image path, 4 created
                // time and 5 updated time. Column 1 is not read, and a non-numeric id or time
                // throws NumberFormatException.
                int id = Integer.parseInt(cursor.getString(0));
                String content = cursor.getString(2);
                String imagePath = cursor.getString(3);
                long createdTime = Long.parseLong(cursor.getString(4));
                long updatedTime = Long.parseLong(cursor.getString(5));
                // The displayed title is the creation time formatted by DateFormatter.
                this.memories.add(new MemoryItem(id, DateFormatter.formatTimestamp(this.activity, createdTime), content, imagePath, createdTime, updatedTime));
                cursor.moveToNext();
            }
        }
        // The cursor and database are closed right after reading, so the list shown is a snapshot
        // taken here.
        cursor.close();
        diaryDbHelper.close();
        this.adapter = new MemoryAdapter(this.activity, getFragmentManager(), this.memories, this.background);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnScrollListener(new MemoriesScrollListener(this));
        this.addButton.setOnClickListener(new AddMemoryClickListener(this));
        return this.container;
    }
}
