// Stand-in: the shrunk name of Retrofit's Optional converter factory; the real Retrofit adds its own.
package G9;

/** Converts bodies to Optionals. */
public final class v_2 extends retrofit2.Converter.Factory {
    public static final v_2 a = new v_2();
}
