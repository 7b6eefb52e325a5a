// Stand-in: an invented name of an image pipeline's settings.
package pipeline;

/** Settings. */
public class Settings {
}
