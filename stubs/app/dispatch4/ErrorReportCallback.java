// Stand-in: the social SDK's error-report feature callback.
package app.dispatch4;

/** Sets up error reports when the feature is on. */
public class ErrorReportCallback implements com.facebook.internal.a0_2 {
    public ErrorReportCallback(int kind) {
    }

    @Override
    public void o(boolean enabled) {
    }
}
