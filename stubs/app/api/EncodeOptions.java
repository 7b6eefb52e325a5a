// Stand-in: the invented name of an image library's encode/transcode options.
package app.api;

/** Options handed along with a resource to a transcoder. */
public class EncodeOptions {
}
