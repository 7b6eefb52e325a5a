// Stand-in: the shrunk name of Kotlin's Function3 (extends the real one).
package g8;

import kotlin.jvm.functions.Function3;

/** A function of three arguments. */
public interface f_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
