// Stand-in: a shrunk name under androidx.transition of Kotlin's ResultKt.createFailure.
package androidx.transition;

/** Results. */
public final class i {
    private i() {
    }

    public static Object e(Throwable t) {
        return kotlin.ResultKt.createFailure(t);
    }
}
