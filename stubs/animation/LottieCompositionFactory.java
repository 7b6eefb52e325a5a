// Stand-in: the invented name of Lottie's composition factory; hands on to the real one.
package animation;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

/** Parses animations, cached under a key when one is given. */
public final class LottieCompositionFactory {
    private LottieCompositionFactory() {
    }

    public static LottieComposition fromZipStream(ZipInputStream stream, String cacheKey) {
        return new LottieComposition(com.airbnb.lottie.LottieCompositionFactory.fromZipStreamSync(stream, cacheKey));
    }

    public static LottieComposition fromJsonInputStream(InputStream stream, String cacheKey) {
        return new LottieComposition(com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey));
    }
}
