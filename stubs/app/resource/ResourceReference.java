// Stand-in: the invented name of an image library's Resource.
package app.resource;

/** A loaded resource. */
public interface ResourceReference {
    Object get();
}
