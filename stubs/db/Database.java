// Stand-in: the invented name of Room's RoomDatabase; hands on to a SupportSQLiteDatabase-free SQLite database.
package db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

/** A database that must not be read on the main thread. */
public class Database {
    public final SQLiteDatabase sqlite;

    public Database(SQLiteDatabase sqlite) {
        this.sqlite = sqlite;
    }

    public void assertNotMainThread() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    Cursor query(String sql, String[] args) {
        return sqlite.rawQuery(sql, args);
    }
}
