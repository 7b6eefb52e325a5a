// Stand-in: the invented name of Room's RoomSQLiteQuery.
package db;

/** A query with bound arguments. */
public class BoundQuery {
    public final String sql;
    public final String[] args;

    BoundQuery(int count, String sql) {
        this.sql = sql;
        this.args = new String[count];
    }

    public static BoundQuery acquire(int count, String sql) {
        return new BoundQuery(count, sql);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void release() {
    }
}
