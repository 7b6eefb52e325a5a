/*
 * Composable forms of the subscription screen's loading wrapper and plan list. ContentLoading
 * starts its API call from an effect and draws the content right away. SubscriptionDetails reads
 * the state, takes the trial length of the selected plan, and lays out the two plan buttons and a
 * subscribe button in a centred column.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import us.zoom.proguard.SubscriptionUiState
import us.zoom.proguard.UiState
import us.zoom.videomeetings.R

/** Calls the API once on entering composition, and draws the content meanwhile. */
@Composable
internal fun ContentLoading(content: @Composable () -> Unit, onCallApi: () -> Unit) {
    // Keyed on Unit, the effect runs once each time this enters composition; recompositions do not
    // repeat the call.
    LaunchedEffect(Unit) { onCallApi() }
    content()
}

/** The plans: a button for each, and the subscribe button labelled with the selected plan's offer. */
@Composable
internal fun SubscriptionDetails(
    onUiStateChanged: State<UiState>,
    onMonthlyClicked: () -> Unit,
    onAnnualClicked: () -> Unit,
    onSubscribeClicked: () -> Unit
) {
    val state = onUiStateChanged.value as SubscriptionUiState
    // For example, with the annual plan selected and annualTrialPeriod() returning 7, trial is 7
    // and the monthly value is ignored.
    val trial = if (state.isAnnualSelected) state.annualTrialPeriod() else state.monthlyTrialPeriod()
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        TextButton(onClick = onMonthlyClicked) { Text(stringResource(R.string.zm_subscription_plan_monthly)) }
        TextButton(onClick = onAnnualClicked) { Text(stringResource(R.string.zm_subscription_plan_annual)) }
        Button(onClick = onSubscribeClicked) {
            // A trial above zero shows the free-trial text with trial as its format argument; zero
            // or less shows the upgrade text.
            Text(if (trial > 0) stringResource(R.string.zm_subscription_start_free_trial_501873, trial) else stringResource(R.string.zm_subscription_upgrade_now_501873))
        }
    }
}
