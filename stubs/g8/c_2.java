// Stand-in: the shrunk name of Kotlin's Function1 (extends the real one).
package g8;

import kotlin.jvm.functions.Function1;

/** A function of one argument. */
public interface c_2<P, R> extends Function1<P, R> {
}
