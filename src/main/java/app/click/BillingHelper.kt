/*
 * Runs a Play Billing purchase of a course from an activity and reports outcomes through
 * PaymentCallback. The constructor builds the billing client with this object as its listener and
 * calls reconnect when the client check fails or its state field is 0. startSubscriptionFlow
 * launches the purchase only when the client state is 1 or 2. Otherwise it sets retryPending and
 * reconnects. onPurchasesUpdated reports the result to the listener and acknowledges
 * unacknowledged purchases. The override b consumes course purchases through consumeHelper.
 * productList must already hold product entries before a flow starts, or the user sees "Empty
 * Product List".
 */
package app.click

import app.api.ApiConfigHolder
import app.billing.AcknowledgeHandler
import app.consume.ConsumeHandler
import app.core.support.DispatchHolder
import app.core.support.TaggedHolder
import app.logging.AnalyticsHelper
import app.payment.PaymentCallback
import app.support2.BillingFlowBuilder
import app.tasks.BillingTask
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.utils.AppUtils

class BillingHelper(
    val activity: CustomAppCompatActivity,
    val listener: PaymentCallback
) : com.android.billingclient.api.u_2, com.android.billingclient.api.t_2 {
    val billingClient: com.android.billingclient.api.d_2
    val consumeHelper = ConsumeHandler(1)
    var connectionAttempts = 0
    /**
     * reconnect hands this holder, built around this helper, to the client's f call.
     */
    val reconnectListener = DispatchHolder(4, this)
    var productList: List<com.android.billingclient.api.r_2> = ArrayList()
    var retryPending = false

    init {
        val billingClient =
            com.android.billingclient.api.d_2(
                ApiConfigHolder(17),
                activity,
                this as com.android.billingclient.api.u_2
            )
        this.billingClient = billingClient
        if (!this.billingClient.b() || this.billingClient.a == 0) {
            this.reconnect()
        }

    }




    fun reconnect() = this.billingClient.f(this.reconnectListener)

    // The sheet's Play-billing row starts the purchase of the course.
    fun onCancel() = startSubscriptionFlow()

    override fun b(billingResult: com.android.billingclient.api.i, purchases: List<Purchase>) {
        for (purchase in purchases) {
            // This is a substring match, so any product id that contains "course_one" or
            // "course_two", for example "course_one_plus", is consumed.
            if (purchase.a().contains("course_one") || purchase.a().contains("course_two")) {
                val consumeParams = com.android.billingclient.api.j_2()

                val purchaseToken = purchase.b()
                // The token must be present to consume the purchase
                if (purchaseToken != null) {
                    consumeParams.b = purchaseToken
                    val client = billingClient
                    // Consume asynchronously; report a failure when the client is not ready
                    // or the consume task could not be scheduled
                    if (!client.b()) {
                        // No task is scheduled on this path, so the failure result is passed
                        // straight to consumeHelper, which still receives a callback.
                        val result = com.android.billingclient.api.G_2.j
                        client.l(com.android.billingclient.api.E_2.a(2, 4, result))
                        consumeHelper.onConsumeResponse(result, consumeParams.b)
                    } else if (client.k(
                            com.android.billingclient.api.x_2(client, consumeParams, consumeHelper, 0),
                            30000L,
                            BillingTask(client, consumeHelper, consumeParams, 8),
                            client.g()
                        ) == null
                    ) {
                        val result = client.i()
                        client.l(com.android.billingclient.api.E_2.a(25, 4, result))
                        consumeHelper.onConsumeResponse(result, consumeParams.b)
                    }
                } else {
                    // Throwing here ends the loop, so purchases later in the list are not
                    // consumed.
                    throw IllegalArgumentException("Purchase token must be set")
                }

            }

        }
    }


    fun startSubscriptionFlow() {
        activity.showPleaseWaitDialog()
        // The please-wait dialog stays up on this path. It is dismissed only when the client is
        // ready.
        if (!this.billingClient.b() || !(this.billingClient.a == 2 || this.billingClient.a == 1)) {
            this.retryPending = true
            this.reconnect()
        } else {
            activity.dismissPleaseWaitDialog()
            if (!AppUtils.isEmptyList(this.productList)) {
                // Unlike the substring check in b, this needs an exact match on "course_one".
                val product = this.productList.firstOrNull { it.c == "course_one" }
                if (product != null) {
                    val taggedHolder = TaggedHolder(13, false)
                    taggedHolder.setPurchase(product)
                    val params = listOf(taggedHolder.buildParams())
                    val billingFlowParamsBuilder = BillingFlowBuilder(6)
                    val updateParamsBuilder = BillingFlowParams.SubscriptionUpdateParams.Builder()
                    updateParamsBuilder.d = 0
                    updateParamsBuilder.c = true
                    billingFlowParamsBuilder.subscriptionUpdateParamsBuilder = updateParamsBuilder
                    billingFlowParamsBuilder.productDetailsParamsList = ArrayList(params)
                    val billingFlowParams = billingFlowParamsBuilder.build()
                    val response = billingClient.c(this.activity, billingFlowParams)
                    response.a.toString()
                    AnalyticsHelper.logDebug()
                } else {
                    this.listener.playBillingMessage("Product not found")
                }
            } else {
                this.listener.playBillingMessage("Empty Product List")
            }
        }
    }

    override fun onPurchasesUpdated(
        billingResult: com.android.billingclient.api.i,
        purchasesList: MutableList<Purchase>?
    ) {
        AnalyticsHelper.logDebug()
        val responseCode = billingResult.a
        // Success needs code 0 and a non-null list. A 0 with a null list falls to the else branch,
        // which produces "Error Code - 0 | Message - …".
        if (responseCode == 0 && purchasesList != null) {
            purchasesList.toString()
            AnalyticsHelper.logDebug()
            // The success message is sent once per callback, before any acknowledgement is
            // attempted.
            this.listener.playBillingPaymentStatus(
                true,
                "Your purchase will be verified soon and contents will be added to your library"
            )
            for (purchase in purchasesList) {
                purchase.toString()
                AnalyticsHelper.logDebug()
                // A purchase is acknowledged only if its JSON purchaseState is not 4 and
                // acknowledged is false. Missing fields default to state 1 and acknowledged true,
                // so JSON that lacks "acknowledged" is never acknowledged.
                if (purchase.c.optInt("purchaseState", 1) != 4 && !purchase.c.optBoolean(
                        "acknowledged",
                        true
                    )
                ) {
                    val purchaseToken = purchase.b()

                    if (purchaseToken == null) {
                        // A missing token throws partway through the loop, and the remaining
                        // purchases are left unacknowledged.
                        throw IllegalArgumentException("Purchase token must be set")
                    }

                    val acknowledgePurchaseParams = com.android.billingclient.api.a_2().apply {
                        this.a = purchaseToken
                    }
                    this.billingClient.a(acknowledgePurchaseParams, AcknowledgeHandler(billingResult, 1))
                }
            }
        } else {
            // Codes without their own message are reported with the numeric code and the result's
            // b text. For example, code 6 gives "Error Code - 6 | Message - …".
            when (responseCode) {
                -3 -> {
                    this.listener.playBillingPaymentStatus(false, "Service timeout while payment")
                }

                -1 -> {
                    this.listener.playBillingPaymentStatus(
                        false,
                        "Service Disconnected while payment"
                    )
                }

                4 -> {
                    this.listener.playBillingPaymentStatus(false, "Item unavailable")
                }

                7 -> {
                    this.listener.playBillingPaymentStatus(false, "Item already owned")
                }

                5 -> {
                    this.listener.playBillingPaymentStatus(false, "Error occurred")
                }

                else -> {
                    val errorCode = responseCode
                    this.listener.playBillingPaymentStatus(
                        false,
                        "Error Code - " + errorCode + " | Message - " + billingResult.b
                    )
                }
            }

        }
    }
}
