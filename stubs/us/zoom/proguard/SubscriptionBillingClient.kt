// Stand-in: the store's billing service for the subscription screen (Play Billing can't be reached here). Its plans
// carry no free-trial offer, and no purchase goes through: it answers unpaid.
package us.zoom.proguard

/** The store's billing. */
open class SubscriptionBillingClient {
    /** The free-trial days of a plan's offer: none. */
    open fun trialDays(annual: Boolean): Int = 0

    /** Buys a plan and answers whether it is paid: never. */
    open fun purchase(annual: Boolean): Boolean = false

    companion object {
        /** The billing the app uses. */
        @JvmStatic
        var instance = SubscriptionBillingClient()
    }
}
