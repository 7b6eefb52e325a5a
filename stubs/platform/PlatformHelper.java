// Stand-in: an invented platform helper (API 24 and up); its state is all the code uses.
package platform;

/** The API 24+ helper. */
public class PlatformHelper {
}
