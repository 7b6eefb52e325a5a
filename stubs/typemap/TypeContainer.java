// Stand-in: the invented name of an image library's decoder-registry entry.
package typemap;

/** A mapping from a source type to a target type. */
public class TypeContainer {
    public final Class<?> fromClass;
    public final Class<?> toClass;

    public TypeContainer(Class<?> fromClass, Class<?> toClass) {
        this.fromClass = fromClass;
        this.toClass = toClass;
    }
}
