// Stand-in: the shrunk name of Kotlin's Function2 (extends the real one).
package g8;

import kotlin.jvm.functions.Function2;

/** A function of two arguments. */
public interface e_2<P1, P2, R> extends Function2<P1, P2, R> {
}
