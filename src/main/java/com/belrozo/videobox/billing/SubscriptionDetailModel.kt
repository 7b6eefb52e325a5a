package com.belrozo.videobox.billing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import us.zoom.proguard.SubscriptionBillingClient
import us.zoom.proguard.SubscriptionUiState
import us.zoom.proguard.UiState

/** The subscription screen's state and actions: loads the plans' offers, selects a plan and buys it through billing. */
class SubscriptionDetailModel(private val billing: SubscriptionBillingClient = SubscriptionBillingClient.instance) {
    val uiState: MutableState<UiState> = mutableStateOf(SubscriptionUiState(loading = true))

    /** Whether the last purchase was paid. */
    var purchased = false
        private set

    private val state get() = uiState.value as SubscriptionUiState

    fun loadPlans() {
        uiState.value = SubscriptionUiState(annualTrialDays = billing.trialDays(true), monthlyTrialDays = billing.trialDays(false))
    }

    fun selectMonthly() {
        uiState.value = state.copy(isAnnualSelected = false)
    }

    fun selectAnnual() {
        uiState.value = state.copy(isAnnualSelected = true)
    }

    fun subscribe() {
        purchased = billing.purchase(state.isAnnualSelected)
    }
}
