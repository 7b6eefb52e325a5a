// Stand-in: an invented name of a supplier of a made object.
package mapping;

/** Makes an object. */
public interface Mapper {
    Object create();
}
