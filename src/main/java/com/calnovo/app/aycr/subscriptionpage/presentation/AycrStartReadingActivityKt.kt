/*
 * Renders a subscription start page from a view model: a top image, one row per perk, an action
 * button, a price line and terms text. The button label and the price line change when a free
 * trial is offered. The public screen picks a layout by window size. Compact windows get a full
 * Scaffold with a close toolbar. Wider ones show the same content in a centered card over a
 * transparent background, and a tap outside the card calls goBack. Both layouts pass the view
 * model's snackbar state to the snackbar host, and the content adds loading or Google Play error
 * dialogs from view model flags.
 */
package com.calnovo.app.aycr.subscriptionpage.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.calnovo.app.aycr.subscriptionpage.presentation.presenter.AycrStartReadingViewModel
import com.calnovo.app.base.presentation.components.LoadingDialog
import com.calnovo.app.base.presentation.components.MediumButton
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.components.ToolbarWithClose
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.base.presentation.util.noRippleClickable
import googleplay.GooglePlayErrorDialog
import com.calnovo.app.R
import com.calnovo.app.R as SharedR
import app.styles.AppTheme

@Composable
private fun AycrStartReadingContent(model: AycrStartReadingViewModel) = with(model) {
    Column(
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Image(
            painter = painterResource(R.drawable.aycr_start_reading_top),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 8.dp)
                .width(232.dp)
        )

        // Each perk adds a row with 40dp of top padding, so an empty list leaves the button right
        // under the image, separated only by its own padding.
        for (perk in perks) {
            Row(
                modifier = Modifier.padding(top = 40.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.verified_24),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 2.dp, end = 15.dp),
                    tint = AppTheme.colors.primary
                )
                Text(text = perk, style = AppTheme.typography.body)
            }
        }

        MediumButton(
            text = stringResource(
                if (aycrView?.isFreeTrial == true) {
                    R.string.free_aycr_button
                } else {
                    R.string.subscribe_aycr_button
                }
            ),
            onClick = { onClickAYCRButton() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 40.dp)
        )

        // With a free trial and a non-empty price, the trial template wraps the price. Otherwise a
        // non-empty price becomes price plus the lowercased singular month word, for example
        // "4.99" and "Month" give "4.99/month". A null or empty price yields an empty line. The !!
        // depends on the length check on the previous line.
        val priceText = if (aycrView?.isFreeTrial == true &&
            (aycrView?.subscriptionPrice?.length ?: 0) > 0) {
            stringResource(
                R.string.aycr_free_trial_text,
                aycrView?.subscriptionPrice!!
            )
        } else if ((aycrView?.subscriptionPrice?.length ?: 0) > 0) {
            "${aycrView?.subscriptionPrice}/${
                pluralStringResource(
                    SharedR.plurals.months,
                    1
                ).lowercase()
            }"
        } else {
            ""
        }
        Text(
            text = priceText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 7.dp),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.price
        )

        Text(
            text = termsAndConditions,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 32.dp),
            textAlign = TextAlign.Justify,
            style = AppTheme.typography.terms
        )
    }
    // The loading dialog is shown for as long as isLoading is true, over whichever layout holds
    // this content.
    if (isLoading) {
        LoadingDialog()
    }
    if (showGooglePlayError) {
        // Dismissal is routed to the view model's hideGooglePlayErrorDialog; the dialog stays on
        // screen while showGooglePlayError is true.
        GooglePlayErrorDialog(onDismiss = model::hideGooglePlayErrorDialog)
    }
}

@Composable
fun AycrStartReadingScreen(
    viewModel: AycrStartReadingViewModel,
    windowSize: WindowSize,
    goBack: () -> Unit
) {
    // Compact windows show the content full screen under a toolbar whose close button calls
    // goBack.
    if (windowSize.isCompact) {
        Scaffold(
            topBar = {
                ToolbarWithClose(
                    title = R.string.issue_profile_aycr_cta,
                    onClose = { goBack() }
                )
            },
            snackbarHost = { SnackbarHostWithWindowSize(viewModel.snackbarState, windowSize) }
        ) {
            AycrStartReadingContent(viewModel)
        }

    } else {
        // The click handler sits on the whole Scaffold, so any tap that reaches the transparent
        // background leaves the screen, which is why the card below consumes its own taps.
        Scaffold(
            modifier = Modifier.noRippleClickable(
                onClick = goBack
            ),
            snackbarHost = { SnackbarHostWithWindowSize(viewModel.snackbarState, windowSize) },
            backgroundColor = Color.Transparent
        ) {
            Column(
                modifier = Modifier
                    .background(Color.Transparent)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .noRippleClickable(
                            onClick = {
                                // Swallows taps on the card so they don't close the screen.
                            }
                        ),
                    shape = RoundedCornerShape(10.dp),
                    elevation = 8.dp
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AppTheme.colors.background)
                    ) {
                        // The fixed 64dp box bounds the toolbar height inside the card.
                        Box(modifier = Modifier.height(64.dp)) {
                        ToolbarWithClose(
                            title = R.string.issue_profile_aycr_cta,
                            onClose = { goBack() }
                        )
                        }
                        // The same content composable is reused, so both layouts share the perks,
                        // price logic and dialogs.
                        AycrStartReadingContent(viewModel)
                    }
                }
            }
        }
    }
}
