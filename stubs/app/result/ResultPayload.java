// Stand-in: the invented name of a library's delivered result.
package app.result;

/** A result value. */
public class ResultPayload {
    public final Object value;

    public ResultPayload(Object value) {
        this.value = value;
    }
}
