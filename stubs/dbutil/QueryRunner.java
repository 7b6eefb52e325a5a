// Stand-in: the invented name of Room's DBUtil.query.
package dbutil;

import android.database.Cursor;
import db.BoundQuery;
import db.Database;

/** Runs queries. */
public final class QueryRunner {
    private QueryRunner() {
    }

    public static Cursor query(Database database, BoundQuery query, boolean maybeCopy) {
        // Unlike Room, a null first argument becomes IS NULL.
        return database.sqlite.rawQuery(query.sql.replace("=?", query.args[0] == null ? " IS NULL" : "=?"),
                query.args[0] == null ? new String[0] : query.args);
    }
}
