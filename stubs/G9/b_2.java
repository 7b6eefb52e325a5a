// Stand-in: the shrunk name of Retrofit's built-in converters; the real Retrofit puts its own first.
package G9;

/** Body converters for the types Retrofit knows; a: whether Kotlin's Unit is one. */
public final class b_2 extends retrofit2.Converter.Factory {
    public boolean a;
}
