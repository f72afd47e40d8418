/*
 * Renders the body of a dialog for choosing between several subscriptions from a
 * SubscriptionViewState.Content. It shows a centred title, a divider, one button per subscription
 * option, an optional auto-renewal footer and a legal line linking the terms and/or privacy
 * policy. A close button sits over the top-end corner. The composable keeps no state of its own:
 * what it shows comes from the state, and each user action goes back out through one of the
 * callback parameters.
 */
package com.calnovo.app.issue.subscription.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.billing.Subscription
import app.styles.AppTheme
import com.calnovo.app.R.string as StringRes
import app.auth.resources.AuthStringIds
import com.calnovo.app.base.presentation.components.HyperLinkItem
import com.calnovo.app.base.presentation.components.HyperLinkText
import com.calnovo.app.issue.subscription.presentation.viewmodel.SubscriptionViewState
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.style.TextAlign

@Composable
fun MultisubscriptionDialogContent(
    state: SubscriptionViewState.Content,
    onClickSubscription: (Subscription) -> Unit,
    onClickTerms: () -> Unit,
    onClickPolicy: () -> Unit,
    onClickClose: () -> Unit,
) {
    // The Box stacks its children, so the close IconButton can be aligned to TopEnd over the
    // Column instead of taking a row of its own.
    Box(
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title and the options column both use 42dp side padding, while the Divider
            // between them is not padded and spans the full dialog width.
            Text(
                modifier = Modifier
                    .padding(horizontal = 42.dp)
                    .fillMaxWidth(),
                text = stringResource(StringRes.subscribe_options_title),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.title()
            )
            Divider()
            Column(
                modifier = Modifier
                    .padding(horizontal = 42.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each option gets its own button, and its lambda captures that option, so
                // onClickSubscription receives the Subscription that was tapped. Every button gets
                // the same state.subscriptionState. An empty option list draws no buttons.
                state.subscriptionOptions.forEach { subscription ->
                    MultisubscriptionDialogSubscriptionButton(
                        subscription = subscription,
                        subscriptionState = state.subscriptionState,
                        onClick = { onClickSubscription(subscription) },
                    )
                }

                // The footer is drawn only when footerTextRes is non-null. That resource is used
                // as a format string, with the auto-renewal disclaimer text as its single
                // argument.
                state.footerTextRes?.let { footerTextRes ->
                    Text(
                        modifier = Modifier.padding(top = 4.dp),
                        text = stringResource(
                            footerTextRes,
                            stringResource(StringRes.autorenewal_disclaimer)
                        ),
                        fontSize = 11.sp,
                        textAlign = TextAlign.Justify,
                        style = AppTheme.typography.caption()
                    )
                }

                // The legal line is drawn only when at least one of the two flags is set. With
                // neither flag set, nothing follows the footer.
                if (state.hasTermsConditions || state.hasPrivacyPolicy) {
                    // This picks the template from the flags. With both flags set, the template
                    // takes both link names. With only terms set, it takes the terms name. The
                    // else branch can be reached here only when privacy alone is set, so it uses
                    // the privacy-only template.
                    val hyperlinkTextRes = when {
                        state.hasTermsConditions && state.hasPrivacyPolicy ->
                            stringResource(
                                StringRes.autorenewal_disclaimer_tc_and_pp,
                                stringResource(AuthStringIds.sign_up_terms_of_service),
                                stringResource(AuthStringIds.sign_up_privacy_policy),
                            )

                        state.hasTermsConditions ->
                            stringResource(
                                StringRes.autorenewal_disclaimer_tc_only,
                                stringResource(AuthStringIds.sign_up_terms_of_service),
                            )

                        else ->
                            stringResource(
                                StringRes.autorenewal_disclaimer_pp_only,
                                stringResource(AuthStringIds.sign_up_privacy_policy),
                            )
                    }

                    // Both link items are built whatever the flags are. Their labels are the same
                    // strings that were formatted into hyperlinkTextRes.
                    val hyperlinkItems = listOf(
                        HyperLinkItem(
                            text = stringResource(AuthStringIds.sign_up_terms_of_service),
                            onClick = onClickTerms
                        ),
                        HyperLinkItem(
                            text = stringResource(AuthStringIds.sign_up_privacy_policy),
                            onClick = onClickPolicy
                        ),
                    )

                    HyperLinkText(
                        modifier = Modifier.padding(top = 4.dp),
                        text = hyperlinkTextRes,
                        links = hyperlinkItems,
                        style = AppTheme.typography.caption(),
                    )
                }
            }
        }
        // The close button is declared after the Column, so inside the Box it is drawn on top of
        // the content.
        IconButton(
            onClick = onClickClose,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 14.dp, end = 4.dp),
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
            )
        }
    }
}

@Preview
@Composable
fun MultisubscriptionDialogContentPreview() {
    AppTheme {
    }
}
