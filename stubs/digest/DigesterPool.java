// Stand-in: an invented name of the state a Glide pool keeps per pooled object; holds Glide's StateVerifier.
package digest;

import com.bumptech.glide.util.pool.StateVerifier;

/** Records whether its owner is in the pool. */
public final class DigesterPool {
    public final StateVerifier verifier = StateVerifier.newInstance();
}
