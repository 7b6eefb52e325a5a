// Builds the parameters of one product to buy (kind 13); kind 12 is the disk cache's per-key write locks.
package app.core.support

import cache.LockEntry
import com.android.billingclient.api.f_2
import com.android.billingclient.api.r_2

/** Kind 13: the product of a purchase flow. Kind 12: [payload] maps a key to its lock, [extra] pools spare locks. */
class TaggedHolder(val kind: Int, flag: Boolean) {
    private var product: r_2? = null

    @JvmField
    var payload: Any? = null

    @JvmField
    var extra: Any? = null

    constructor(kind: Int) : this(kind, false) {
        payload = HashMap<String, LockEntry>()
        extra = DispatchHolder(19)
    }

    fun setPurchase(product: r_2) {
        this.product = product
    }

    fun buildParams(): f_2 = f_2(product ?: throw IllegalArgumentException("ProductDetails is required"))

    /** Gives up one hold on the key's lock; the last holder returns the lock to the pool. */
    @Suppress("UNCHECKED_CAST")
    fun releaseLock(key: String) {
        val entry: LockEntry
        synchronized(this) {
            val locks = payload as HashMap<String, LockEntry>
            entry = locks[key] ?: throw IllegalStateException("No lock held for $key")
            if (--entry.count == 0) {
                locks.remove(key)
                (extra as DispatchHolder).releaseBuffer(entry)
            }
        }
        entry.lock.unlock()
    }
}
