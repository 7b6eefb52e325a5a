// Stand-in: an invented name of Glide's FactoryPools.Poolable; extends it.
package pools;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import digest.DigesterPool;

/** An object that a Glide factory pool can hold. */
public interface DigesterProvider extends FactoryPools.Poolable {
    DigesterPool getDigester();

    @Override
    default StateVerifier getVerifier() {
        return getDigester().verifier;
    }
}
