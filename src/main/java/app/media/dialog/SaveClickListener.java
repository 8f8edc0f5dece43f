/*
 * Saves a new memory from a NewMemoryDialog. If both the text and the image are empty, it refuses
 * and shakes the empty fields. Otherwise it inserts a row through DiaryDbHelper, reads back the
 * highest id, and puts the item at the top of the list fragment reached through owner.marker. On
 * an insert failure it shows a storage error and returns before touching the list or dismissing.
 */
package app.media.dialog;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.view.View;

import app.db.DiaryDbHelper;
import app.memory.list.MemoryListListener;
import app.model2.MemoryItem;
import app.util.FileUtils;
import app.util3.DateFormatter;

import b.d.b.AppUtils;

import com.pelvitec.beenlove.R;

public class SaveClickListener implements View.OnClickListener {

    public final NewMemoryDialog owner;

    public SaveClickListener(NewMemoryDialog owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AppUtils.playClickEffect(v);

        // The save is refused only when both the text and the image path are empty. Either one
        // alone is enough to save.
        if (FileUtils.isEditTextEmpty(owner.contentEdit) && FileUtils.isStringEmpty(owner.imagePath)) {
            if (FileUtils.isEditTextEmpty(owner.contentEdit)) {
                AppUtils.startAnimation(owner.activity, owner.contentEdit, R.anim.shake);
            }
            if (FileUtils.isStringEmpty(owner.imagePath)) {
                AppUtils.startAnimation(owner.activity, owner.imageView, R.anim.shake);
            }
        } else {
            String contentSave = owner.contentEdit.getText().toString();

            // The id 0 and the empty title are placeholders. The id is filled from the database
            // after the insert, and both timestamps take the dialog's createdTime.
            MemoryItem memoryItem = new MemoryItem(0, "", contentSave,
                    owner.imagePath,
                    owner.createdTime, owner.createdTime);

            // One helper is used for both the insert and the id lookup, and it is closed on both
            // the failure path and the success path.
            DiaryDbHelper dbHelper = new DiaryDbHelper(owner.activity);

            try {
                SQLiteDatabase db = dbHelper.getWritableDatabase();

                ContentValues values = new ContentValues();
                values.put(dbHelper.columnTitle, memoryItem.title);
                values.put(dbHelper.columnContent, memoryItem.content);
                values.put(dbHelper.columnImage, memoryItem.imagePath);
                values.put(dbHelper.columnTimeCreate, Long.valueOf(memoryItem.timestamp));
                values.put(dbHelper.columnTimeUpdate, Long.valueOf(memoryItem.updateTimestamp));

                // Insert the new row; a failure throws, so the item is not added to the list below
                db.insertOrThrow(dbHelper.tableName, null, values);
            } catch (SQLiteException s) {
                // A failed insert says so and leaves the dialog open with the memory unsaved.
                s.printStackTrace();
                dbHelper.close();
                AppUtils.showToast(owner.activity, owner.activity.getString(R.string.errorStorage));
                return;
            }

            // The database is fetched again after the insert has succeeded, only to look up the
            // new row's id.
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            // Reads the single row with the highest id and parses its column 0 as the item id.
            // Because of LIMIT 1, the loop body runs at most once.
            Cursor c = db.rawQuery("SELECT * FROM " + dbHelper.tableName +
                    " ORDER BY " + dbHelper.columnId + " DESC LIMIT 1", null);

            if (c.getCount() > 0) {
                c.moveToFirst();
                int i = 0;
                while (!c.isAfterLast() && i < c.getCount()) {
                    i++;
                    memoryItem.id = Integer.parseInt(c.getString(0));
                    c.moveToNext();
                }
            }
            c.close();
            dbHelper.close();

            // The display title is set only after the row was written, so the stored title stays
            // "" and only the in-memory item carries the formatted time.
            memoryItem.title = DateFormatter.formatTimestamp(owner.activity, owner.createdTime);

            // Thêm 1 item khi đã nhấn Save
            MemoryListListener listener = (MemoryListListener) owner.marker;
            // Inserting at index 0 puts the newest memory first. The adapter is then notified and
            // the list scrolls to the top so the new entry is visible.
            listener.addClickListener.fragment.memories.add(0, memoryItem);
            listener.addClickListener.fragment.adapter.notifyDataSetChanged();
            listener.addClickListener.fragment.listView.smoothScrollToPosition(0);

            // The keyboard is hidden before dismissing, while the content field is still attached.
            AppUtils.hideKeyboard(owner.activity, owner.contentEdit);

            owner.dismiss();
        }
    }
}
