// Stand-in: the invented name of an injection library's provider.
package app.provider;

/** Provides an instance. */
public interface InstanceProvider {
}
