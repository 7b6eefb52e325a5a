// Builds the parameters of one product to buy (kind 13).
package app.core.support

import com.android.billingclient.api.f_2
import com.android.billingclient.api.r_2

/** Kind 13: the product of a purchase flow. */
class TaggedHolder(val kind: Int, flag: Boolean) {
    private var product: r_2? = null

    fun setPurchase(product: r_2) {
        this.product = product
    }

    fun buildParams(): f_2 = f_2(product ?: throw IllegalArgumentException("ProductDetails is required"))
}
