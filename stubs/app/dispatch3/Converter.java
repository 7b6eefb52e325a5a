// Stand-in: the invented name of Retrofit's Converter.
package app.dispatch3;

/** Converts a value. */
public interface Converter {
    Object convert(Object value);
}
