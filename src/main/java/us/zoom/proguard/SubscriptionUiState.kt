package us.zoom.proguard

/** A screen's state: loading, failed, or showing its content. */
interface UiState {
    fun isLoading(): Boolean
    fun isError(): Boolean
}

/** The subscription screen's state: the free-trial days of each plan's offer and the plan selected. */
data class SubscriptionUiState(
    private val loading: Boolean = false,
    private val error: Boolean = false,
    private val annualTrialDays: Int = 0,
    private val monthlyTrialDays: Int = 0,
    val isAnnualSelected: Boolean = true
) : UiState {
    override fun isLoading() = loading
    override fun isError() = error
    fun annualTrialPeriod() = annualTrialDays
    fun monthlyTrialPeriod() = monthlyTrialDays
}

/** Reports the subscription screen's events to the log. */
object SubscriptionEventHelper {
    private const val TAG = "SubscriptionEvent"

    @JvmStatic
    fun onSubscribeClicked(isAnnualSelected: Boolean) {
        ZmLog.i(TAG, "subscribe clicked: " + if (isAnnualSelected) "annual" else "monthly")
    }
}
