// Stand-in: the shrunk name of RxJavaPlugins.
package U7;

/** Rx's global error hook. */
public final class F_2 {
    private F_2() {
    }

    /** onError: an error nobody handled reaches the thread's handler. */
    public static void r(Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
