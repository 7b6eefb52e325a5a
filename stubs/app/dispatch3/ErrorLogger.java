// Stand-in: the invented name of a REST client's fatal-error check.
package app.dispatch3;

/** Errors that must not be swallowed. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** Rethrows virtual-machine, thread-death and linkage errors. */
    public static void rethrowIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
