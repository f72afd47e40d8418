/*
 * Draws the screen shown after a purchase, built from the state in ThankYouViewModel. A Scaffold
 * holds a toolbar with a back action, a snackbar host tied to the view model's snackbar state, and
 * a centred column with an order summary card, a thank-you message and action buttons. The isAYCR
 * and isSinglePurchase flags choose which image, order details, button labels and click handlers
 * appear. The orderResult, subscriptionPeriod and price values supply the text. While isLoading is
 * true, a loading dialog is composed after the Scaffold.
 */
package com.calnovo.app.purchases.thankyou.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.calnovo.app.base.presentation.components.LoadingDialog
import com.calnovo.app.base.presentation.components.MediumButton
import com.calnovo.app.base.presentation.components.OutlinedMediumButton
import com.calnovo.app.base.presentation.components.SnackbarHostWithWindowSize
import com.calnovo.app.base.presentation.components.ToolbarWithBack
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.R.string as StringResources
import app.res.DrawableIds
import images.getFullUrl
import com.calnovo.app.R.string as StringRes
import app.styles.AppTheme

/**
 * The opt-in is required because GlideImage, used for the cover, is marked with
 * ExperimentalGlideComposeApi.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ThankYouScreen(
    windowSize: WindowSize,
    viewModel: ThankYouViewModel,
    goBack: () -> Unit,
) {
    // The scaffold state wraps viewModel.snackbarState, so a snackbar that the view model shows
    // through that host state appears in the SnackbarHostWithWindowSize below, which also receives
    // windowSize.
    Scaffold(
        scaffoldState = rememberScaffoldState(
            snackbarHostState = viewModel.snackbarState
        ),
        topBar = { ToolbarWithBack(title = StringRes.title_thank_you_page, onBack = { goBack() }) },
        snackbarHost = {
            SnackbarHostWithWindowSize(
                hostState = it,
                windowSize = windowSize
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 50.dp),
                verticalArrangement = Arrangement.spacedBy(22.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Inside this block, members such as isAYCR, price, subscriptionPeriod and
                // clickOnReadButton resolve against viewModel without a prefix. The explicit
                // viewModel references further down point at the same object.
                with(viewModel) {
                    Card(
                        modifier = Modifier.padding(10.dp),
                        elevation = 2.dp
                    ) {
                        // Order summary: cover (or app logo for AYCR) next to the order details
                        Row(modifier = Modifier.padding(16.dp)) {
                            // Copying the property to a local val lets the later orderResult !=
                            // null check smart-cast it to non-null, so issueName, orderId and
                            // numberOfIssues can be read without safe calls.
                            val orderResult = viewModel.orderResult
                            // In the isAYCR case the fixed logo drawable is shown and orderResult
                            // is ignored for the image. Either image takes the same 100 by 132 dp
                            // box, so the details column starts at the same place.
                            if (isAYCR) {
                                Image(
                                    painter = painterResource(DrawableIds.ic_toolbar_logo),
                                    contentDescription = stringResource(StringResources.application_name),
                                    modifier = Modifier
                                        .width(100.dp)
                                        .height(132.dp)
                                )
                            } else {
                                // If orderResult or its coverImage is null, the model falls back
                                // to an empty string instead of a URL, and contentDescription is
                                // null when orderResult is null. FillWidth scales the cover to the
                                // 100 dp width.
                                GlideImage(
                                    model = orderResult?.coverImage?.getFullUrl() ?: "",
                                    contentDescription = orderResult?.issueName,
                                    modifier = Modifier
                                        .width(100.dp)
                                        .height(132.dp),
                                    contentScale = ContentScale.FillWidth
                                )
                            }
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 20.dp),
                                verticalArrangement = Arrangement.spacedBy(7.dp)
                            ) {
                                Text(
                                    text = stringResource(StringRes.thank_you_order_details),
                                    style = AppTheme.typography.activityTitle
                                )
                                // Three cases. isAYCR shows the subscription period. Otherwise the
                                // issue details appear only when orderResult is non-null. A null
                                // orderResult outside isAYCR leaves just the heading and the total
                                // price in this column.
                                if (isAYCR) {
                                    Text(
                                        text = stringResource(StringRes.subscription_period),
                                        modifier = Modifier.padding(top = 8.dp),
                                        style = AppTheme.typography.sectionTitle
                                    )
                                    Text(
                                        text = subscriptionPeriod,
                                        style = AppTheme.typography.caption,
                                    )
                                } else if (orderResult != null) {
                                    Text(
                                        text = orderResult.issueName,
                                        modifier = Modifier.padding(top = 8.dp),
                                        style = AppTheme.typography.sectionTitle
                                    )
                                    // A single purchase shows the order id under the issue name.
                                    // Otherwise the issue count line appears only when
                                    // numberOfIssues is above zero and the offer is not a free
                                    // trial. For example, 12 issues on a paid subscription formats
                                    // subscribe_description with 12, while 0 issues or a free
                                    // trial shows nothing here.
                                    if (isSinglePurchase) {
                                        Text(
                                            text = orderResult.orderId,
                                            style = AppTheme.typography.caption,
                                        )
                                    } else if (orderResult.numberOfIssues > 0 && !isFreeTrialOffer) {
                                        Text(
                                            text = stringResource(
                                                StringRes.subscribe_description,
                                                orderResult.numberOfIssues
                                            ),
                                            style = AppTheme.typography.caption,
                                        )
                                    }
                                }
                                // The total price heading and value sit outside the branches
                                // above, so every case shows them.
                                Text(
                                    text = stringResource(StringRes.total_order_price),
                                    modifier = Modifier.padding(top = 2.dp),
                                    style = AppTheme.typography.sectionTitle
                                )
                                Text(
                                    text = price,
                                    style = AppTheme.typography.caption,
                                )
                            }
                        }
                    }
                    Text(
                        text = stringResource(StringRes.thank_you_message),
                        modifier = Modifier.padding(top = 22.dp),
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.bodyText1,
                    )
                    // The isAYCR case gets a single explore button that reuses
                    // clickOnBackToShopButton. The other case gets a read button plus an outlined
                    // back-to-shop button.
                    if (isAYCR) {
                        MediumButton(
                            text = stringResource(StringRes.explore_magazines),
                            onClick = { clickOnBackToShopButton() }
                        )
                    } else {
                        // Only the label depends on isSinglePurchase, read_issue versus
                        // read_latest_issue. Both labels call clickOnReadButton.
                        MediumButton(
                            text = stringResource(
                                if (isSinglePurchase) StringRes.read_issue
                                else StringRes.read_latest_issue
                            ),
                            onClick = { clickOnReadButton() },
                            modifier = Modifier.padding(top = 12.dp)
                        )
                        // The method reference calls the same clickOnBackToShopButton as the
                        // lambda in the isAYCR branch.
                        OutlinedMediumButton(
                            text = stringResource(StringRes.back_to_shop),
                            onClick = viewModel::clickOnBackToShopButton
                        )
                    }
                }
            }
        }
    )
    // The dialog is composed after the Scaffold rather than inside its content, so it is shown
    // over the whole screen, toolbar included, whenever isLoading is true.
    if (viewModel.isLoading) {
        LoadingDialog()
    }
}
