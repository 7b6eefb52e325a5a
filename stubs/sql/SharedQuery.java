// Stand-in: the invented name of Room's SharedSQLiteStatement.
package sql;

import db.Database;

/** A statement shared by calls. */
public class SharedQuery {
    public SharedQuery(Database database, int kind) {
    }
}
