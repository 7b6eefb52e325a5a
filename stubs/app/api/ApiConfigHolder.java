// Stand-in: the invented name of the billing client's pending-purchases setting.
package app.api;

/** How the billing client treats pending purchases. */
public class ApiConfigHolder {
    public final int kind;

    public ApiConfigHolder(int kind) {
        this.kind = kind;
    }
}
