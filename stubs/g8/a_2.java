// Stand-in: the shrunk name of Kotlin's Function0 (extends the real one).
package g8;

import kotlin.jvm.functions.Function0;

/** A function of no arguments. */
public interface a_2<R> extends Function0<R> {
}
