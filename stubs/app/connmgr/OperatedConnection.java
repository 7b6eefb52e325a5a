// Stand-in: the invented name of the HTTP client's operated connection.
package app.connmgr;

/** A connection a connection operator opens and closes. */
public class OperatedConnection {
    public boolean open = true;

    public void close() {
        open = false;
    }
}
