// Stand-in: an invented name of an image pipeline's producer.
package producers;

/** Produces images. */
public interface Producer {
}
