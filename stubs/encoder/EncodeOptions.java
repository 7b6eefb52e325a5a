// Stand-in: the invented name of Glide's Options, as handed to encoders.
package encoder;

/** Options handed to an encoder. */
public class EncodeOptions {
}
