// Stand-in: a social-SDK task for an app id.
package sdk;

/** A task run for an app id. */
public class StringTask implements Runnable {
    public StringTask(String appId, int kind) {
    }

    @Override
    public void run() {
    }
}
