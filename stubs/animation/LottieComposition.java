// Stand-in: the invented name of Lottie's parse result; wraps the real one.
package animation;

import com.airbnb.lottie.LottieResult;

/** A parsed animation (value), or the failure (exception). */
public class LottieComposition {
    public final com.airbnb.lottie.LottieComposition value;
    public final Throwable exception;

    LottieComposition(LottieResult<com.airbnb.lottie.LottieComposition> result) {
        this.value = result.getValue();
        this.exception = result.getException();
    }
}
