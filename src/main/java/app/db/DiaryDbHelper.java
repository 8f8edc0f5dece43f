/*
 * Creates and upgrades a SQLite database with one diary table holding id, title, content, image
 * and two LONG timestamp columns. onCreate runs the prebuilt create statement. onUpgrade drops the
 * table and creates it again, which discards every stored row.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import b.d.b.AppUtils;

import java.io.File;

public class DiaryDbHelper extends SQLiteOpenHelper {
    public String tableName = "diary";
    public String columnId = "id";
    public String columnTitle = "title";
    public String columnContent = "content";
    public String columnImage = "image";
    public String columnTimeCreate = "timeCreate";
    public String columnTimeUpdate = "timeUpdate";
    /**
     * Field initializers run top to bottom, so this statement relies on the name fields above
     * already being set. Moving it above them would put null into the SQL.
     */
    public String createTableSql = new StringBuilder("CREATE TABLE ").append(tableName).append(" (").append(columnId).append(" INTEGER PRIMARY KEY AUTOINCREMENT, ").append(columnTitle).append(" TEXT, ").append(columnContent).append(" TEXT, ").append(columnImage).append(" TEXT, ").append(columnTimeCreate).append(" LONG, ").append(columnTimeUpdate).append(" LONG);").toString();
    public String dropTableSql = new StringBuilder("DROP TABLE IF EXISTS ").append(tableName).toString();

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.execSQL(dropTableSql);
        database.execSQL(createTableSql);
    }

    public DiaryDbHelper(Context context) {
        // The database file is created inside the folder returned by AppUtils.getSavedLocation.
        // Version 1 is passed, so onUpgrade only runs once this number is raised.
        super(context, AppUtils.getSavedLocation(context) + File.separator + "databasebeenKissDB", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(createTableSql);
    }
}
