// Stand-in: the invented name of Glide's Resource.
package resource;

/** A loaded resource. */
public interface Resource<T> {
    T get();
}
