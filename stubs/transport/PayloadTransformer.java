// Stand-in: the invented name of a telemetry payload transformer.
package transport;

/** Turns a record into bytes. */
public class PayloadTransformer {
    public PayloadTransformer(int kind) {
    }
}
