// Stand-in: the invented name of ArrayMap; extends it.
package collection;

/** A map. */
public class SimpleMap extends androidx.collection.ArrayMap<Object, Object> {
}
