/*
 * A composable lambda renders MultisubscriptionDialogContent with a fixed Content state. The state
 * uses the autorenewal disclaimer footer, enables the privacy and terms links, lists no
 * subscription options and has a pending validation state. All four callbacks are empty, so taps
 * change nothing.
 */
package com.calnovo.app.issue.subscription.presentation.components

import androidx.compose.runtime.Composable
import com.calnovo.app.R.string as StringRes
import com.calnovo.app.issue.entitlements.validation.subscription.ValidationState
import com.calnovo.app.issue.subscription.presentation.viewmodel.SubscriptionViewState
import kotlin.collections.emptyList

internal val DisclaimerDialogLambda: @Composable () -> Unit = {
    MultisubscriptionDialogContent(
        state = SubscriptionViewState.Content(
            footerTextRes = StringRes.multisubscription_autorenewal_disclaimer_param,
            hasPrivacyPolicy = true,
            hasTermsConditions = true,
            subscriptionOptions = emptyList(),
            subscriptionState = ValidationState.PendingState
        ),
        onClickSubscription = {},
        onClickTerms = {},
        onClickPolicy = {},
        onClickClose = {}
    )
}
