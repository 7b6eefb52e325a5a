/*
 * Chooses which subscription screen to render from the current UiState: a loading spinner, an
 * error message, or the details view. The state is read through a State holder, so the branch
 * follows its latest value. The click callbacks pass straight through to SubscriptionDetails.
 */
package com.belrozo.videobox.billing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import us.zoom.proguard.UiState
import us.zoom.videomeetings.R

@Composable
private fun SubscriptionDetailBody(
    onUiStateChanged: State<UiState>,
    onCallApi: () -> Unit,
    modifier: Modifier,
    bigMargin: Dp,
    onMonthlyClicked: () -> Unit,
    onAnnualClicked: () -> Unit,
    onSubscribeClicked: () -> Unit
) {
    // Loading is checked before error, so a state that reports both shows the spinner. Any state
    // with neither flag set falls through to the details branch.
    when {
        // ContentLoading receives onCallApi along with the spinner content.
        onUiStateChanged.value.isLoading() ->
            ContentLoading(
                { LoadingContent(modifier = modifier) },
                onCallApi
            )

        onUiStateChanged.value.isError() -> {
            // The error column pads by bigMargin on every side and centers the message in both
            // directions.
            Column(
                modifier = modifier.fillMaxSize().padding(bigMargin),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.zm_subscription_error_message_287238),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        else ->
            SubscriptionDetails(
                onUiStateChanged = onUiStateChanged,
                onMonthlyClicked = onMonthlyClicked,
                onAnnualClicked = onAnnualClicked,
                onSubscribeClicked = onSubscribeClicked
            )
    }

}
