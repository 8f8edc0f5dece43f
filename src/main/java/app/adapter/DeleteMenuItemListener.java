/*
 * Handles the delete entry of a memory's popup menu. It removes the memory's rows from the diary
 * database, then drops the item at the bound position from the adapter's list and refreshes the
 * list.
 */
package app.adapter;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.db.DiaryDbHelper;

import com.pelvitec.beenlove.R;

public class DeleteMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final MemoryOptionClickListener optionClickListener;

    public DeleteMenuItemListener(MemoryOptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The item is matched by its localized title, the same string MemoryOptionClickListener
        // adds as the menu's only entry.
        if (menuItem.getTitle().equals(optionClickListener.adapter.activity.getString(R.string.delete))) {
            DiaryDbHelper dbHelper = new DiaryDbHelper(optionClickListener.adapter.activity);
            int id = optionClickListener.memory.id;
            String query = "SELECT * FROM " + dbHelper.tableName + " WHERE " + dbHelper.columnId + " LIKE " + id;

            SQLiteDatabase database = dbHelper.getWritableDatabase();
            Cursor c = database.rawQuery(query, null);

            // Delete every row matching the memory id
            if (c.getCount() > 0) {
                c.moveToFirst();

                int i = 0;
                while (!c.isAfterLast() && i < c.getCount()) {
                    i++;
                    // Each row is deleted by the value in the cursor's first column, read before
                    // moveToNext, and the counter i limits the loop to getCount passes.
                    database.delete(dbHelper.tableName, dbHelper.columnId + "=" + c.getString(0), null);
                    c.moveToNext();
                }
            }
            c.close();
            dbHelper.close();

            // The list entry is removed by the position captured at bind time, not by id.
            optionClickListener.adapter.memories.remove(optionClickListener.position);
            optionClickListener.adapter.notifyDataSetChanged();
        }

        // Returning true marks every click as handled.
        return true;
    }
}
