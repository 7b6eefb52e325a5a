// Stand-in: the shrunk name of the social SDK's user-data writer.
package B4;

/** Writes the serialised user data to the SDK's preferences. */
public class i implements Runnable {
    public static String stored;
    final String data;

    public i(String data) {
        this.data = data;
    }

    @Override
    public void run() {
        stored = data;
    }
}
