// Stand-in: the shrunk name of a social-SDK start-up task.
package B4;

/** A task run on the SDK's executor. */
public class c_2 implements Runnable {
    public c_2(int kind) {
    }

    @Override
    public void run() {
    }
}
