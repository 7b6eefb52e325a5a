// Stand-in: an invented name of a memory-cache hit.
package memory;

/** A found entry. */
public class Result {
    public final Entry entry;

    public Result(Entry entry, int kind) {
        this.entry = entry;
    }
}
