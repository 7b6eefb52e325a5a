// Stand-in: the invented name of an injection library's factory.
package app.inject;

/** Makes an instance. */
public interface InstanceFactory {
    Object create();
}
