// Stand-in: the invented name of the HTTP client's PoolEntry.
package app.poolentry;

/** A pooled connection and the route it serves. */
public abstract class PoolEntryBase {
    public final String id;
    public final Object route;

    protected PoolEntryBase(String id, Object route) {
        this.id = id;
        this.route = route;
    }

    /** Closes the pooled connection. */
    public abstract void close();
}
