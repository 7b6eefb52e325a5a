// Stand-in: an invented name of an image pipeline's storage.
package pipeline;

/** Storage. */
public class Storage {
}
