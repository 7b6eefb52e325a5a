// Stand-in: an invented name of an image pipeline's memory-cache entry.
package memory;

/** A cached value. */
public class Entry {
    public final Object value;

    public Entry(Object value) {
        this.value = value;
    }
}
