// Stand-in: an invented name of an image pipeline's memory-cache key.
package memory;

/** A key's value. */
public class Key {
    public final Object value;

    public Key(Object value) {
        this.value = value;
    }
}
