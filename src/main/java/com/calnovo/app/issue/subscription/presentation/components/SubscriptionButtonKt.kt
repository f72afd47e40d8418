/*
 * Renders one subscription choice as a fixed-width button for a multi-subscription dialog. The
 * button's content is up to three centered text rows, which getTexts fills according to the
 * validation state and the subscription's offer kind. The same content lambda is reused by a
 * filled button for the default product and by an outlined button for any other. getTexts uses the
 * private helpers toDisplayPeriodString, toPeriodString and the Double.formatPrice wrapper to
 * build localized price and period strings. Because getTexts reads string resources and
 * LocalContext, it must run inside composition, which is why it is called from the content lambda.
 */
package com.calnovo.app.issue.subscription.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.billing.BillingInfo
import app.billing.Subscription
import billing.formatPeriod
import com.calnovo.app.base.presentation.util.formatPrice
import com.calnovo.app.issue.entitlements.validation.subscription.ValidationState
import com.calnovo.payments.domain.model.SubscriptionTimePeriod
import com.calnovo.app.R.plurals as PeriodStringIds
import com.calnovo.app.R.string as StringRes
import app.styles.AppTheme

/**
 * Tapping either button style calls onClick unchanged; the subscription only decides the style and
 * the text.
 */
@Composable
fun MultisubscriptionDialogSubscriptionButton(
    subscription: Subscription,
    subscriptionState: ValidationState,
    onClick: () -> Unit,
) {
    // Shared content for both button styles
    val content: @Composable RowScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Triple is positional (top, center, bottom), and each branch of getTexts chooses
            // which of the three slots it fills.
            val (topText, centerText, bottomText) = getTexts(subscription, subscriptionState)
            // An empty slot is left out entirely, so a state with no texts gives a button with no
            // visible rows.
            if (topText.isNotEmpty()) {
                Text(
                    text = topText,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.typography.bodyMedium
                )
            }
            if (centerText.isNotEmpty()) {
                Text(
                    text = centerText,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTheme.typography.bodyMedium
                )
            }
            // Unlike the other two rows, the bottom row has no line limit or ellipsis, so long
            // text can make the button grow past its 51 dp minimum height.
            if (bottomText.isNotEmpty()) {
                Text(
                    text = bottomText,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.bodyMedium
                )
            }
        }
    }

    // Both styles share the 300 dp width and 51 dp minimum height, so only colors and border tell
    // the default product apart.
    if (subscription.defaultProduct) {
        Button(
            onClick = onClick,
            modifier = Modifier
                .width(300.dp)
                .heightIn(min = 51.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = AppTheme.colors.brandPrimary,
                contentColor = AppTheme.colors.onSurfaceContrast
            ),
            content = content
        )
    } else {
        OutlinedButton(
            onClick = onClick,
            modifier = Modifier.width(300.dp).heightIn(min = 51.dp),
            border = ButtonDefaults.outlinedBorder.copy(
                width = 2.dp,
                brush = SolidColor(AppTheme.colors.surfaceQuaternary)
            ),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = AppTheme.colors.textPrimary
            ),
            content = content
        )
    }
}

/**
 * Any state other than PendingState or ClassicState, and any intro-offer branch without billing
 * data, ends at the empty Triple at the bottom.
 */
@Composable
private fun getTexts(
    subscription: Subscription,
    subscriptionState: ValidationState
): Triple<String, String, String> {
    when (subscriptionState) {
        is ValidationState.PendingState -> {
            // A missing display name or amount becomes an empty string, which hides that row
            // instead of showing a placeholder.
            val topText = subscription.product.displayName ?: ""
            val bottomText = subscription.price.amount?.let {
                it.formatPrice(subscription.price.currency)
            } ?: ""
            // The price goes into the center slot, not the bottom one, so the pending layout is
            // name over price with no third row.
            return Triple(topText, bottomText, "")
        }
        is ValidationState.ClassicState -> {
            // Branches are tested in order, so a subscription flagged both for a free trial and
            // for an intro offer always takes the free-trial branch.
            when {
                subscription.isAllowFreeTrial -> {
                    val priceString = subscription.product.displayFormattedPrice

                    // With no subscriptionDuration, a duration of 1 is assumed, and a null
                    // subscriptionPeriod gives a null timeString, which is still passed to
                    // formatPeriod.
                    val timeString = subscription.subscriptionPeriod?.localize(
                        LocalContext.current,
                        subscription.subscriptionDuration ?: 1
                    )
                    val timePeriod = priceString.formatPeriod(timeString)

                    // The title shows productId, not the display name, and a null id leaves only
                    // the resource's own text.
                    val title = stringResource(
                        StringRes.multi_subscription_term,
                        subscription.productId ?: ""
                    )

                    val body = stringResource(
                        StringRes.multi_subscription_free_trial_price,
                        subscription.price.amount?.let {
                            it.formatPrice(subscription.price.currency)
                        } ?: "",
                        timePeriod, "",
                    )
                    // Free-trial layout leaves the center empty, so the title and the body are
                    // split into the top and bottom rows.
                    return Triple(title, "", body)
                }
                subscription.isRecurrentIntroductoryOffer -> {
                    // If introductoryOfferBilling is null, this let yields null and nothing is
                    // returned here, so control falls to the final empty Triple.
                    subscription.introductoryOfferBilling?.let { introductoryOfferBilling ->
                        val priceString = subscription.product.displayFormattedPrice

                        val timeString = subscription.subscriptionPeriod?.localize(
                            LocalContext.current,
                            subscription.subscriptionDuration ?: 1
                        )
                        val timePeriod = priceString.formatPeriod(timeString)
                        // The intro price reuses price.amount but formats it in the offer's
                        // currency, next to the offer's own period rather than the regular one.
                        val top = stringResource(
                            StringRes.multi_subscription_single_payment,
                            subscription.price.amount?.let {
                                it.formatPrice(introductoryOfferBilling.currency)
                            } ?: "",
                            introductoryOfferBilling.toDisplayPeriodString(),
                            ""
                        )

                        // The regular price is formatted with regularCurrency, so intro and
                        // regular lines can show different currencies for the same amount.
                        val bottom = stringResource(
                            StringRes.issue_profile_time_based_price_label,
                            subscription.price.amount?.let {
                                it.formatPrice(subscription.price.regularCurrency)
                            } ?: "",
                            timePeriod,
                            ""
                        )
                        return Triple(top, bottom, "")

                    }

                }
                subscription.isSinglePaymentIntroductoryOffer -> {
                    subscription.introductoryOfferBilling?.let { introductoryOfferBilling ->
                        val priceString = subscription.product.displayFormattedPrice

                        val timeString = subscription.subscriptionPeriod?.localize(
                            LocalContext.current,
                            subscription.subscriptionDuration ?: 1
                        )
                        val timePeriod = priceString.formatPeriod(timeString)
                        val top = stringResource(
                            StringRes.issue_profile_time_based_recurrent_payment,
                            subscription.price.amount?.let {
                                it.formatPrice(introductoryOfferBilling.currency)
                            } ?: "",
                            introductoryOfferBilling.toDisplayPeriodString(),
                            introductoryOfferBilling.toDisplayPeriodString(includeCycles = true)
                        )

                        val bottom = stringResource(
                            StringRes.issue_profile_time_based_price_label,
                            subscription.price.amount?.let {
                                it.formatPrice(subscription.price.regularCurrency)
                            } ?: "",
                            timePeriod,
                            ""
                        )
                        return Triple(top, bottom, "")
                    }

                }
                else -> {
                    val priceString = subscription.product.displayFormattedPrice

                    val timeString = subscription.subscriptionPeriod?.localize(
                        LocalContext.current,
                        subscription.subscriptionDuration ?: 1
                    )
                    val timePeriod = priceString.formatPeriod(timeString)

                    // Plain subscriptions fill only the center slot, giving one price-per-period
                    // row.
                    val bottomText = stringResource(
                        StringRes.multi_subscription_price,
                        subscription.price.amount?.let {
                            it.formatPrice(subscription.price.currency)
                        } ?: "",
                        timePeriod, ""
                    )
                    return Triple("", bottomText, "")

                }

            }

        }
        else -> {}
    }
    // Reached for unhandled states and for intro-offer branches with null billing, and yields a
    // button with no text.
    return Triple("", "", "")
}

/**
 * Inside with, this is the Int count, so formatPeriod and toPeriodString receive the count, while
 * period still resolves from the BillingInfo receiver.
 */
@Composable
private fun BillingInfo.toDisplayPeriodString(includeCycles: Boolean = false) =
    with(if (includeCycles) duration * cycles else duration) {
        formatPeriod(
            toPeriodString(period, this)
        )
    }

/**
 * The value selects the plural form, and the result is lowercased so it reads as a word inside a
 * sentence. A null or unmatched period gives an empty string.
 */
@Composable
private fun toPeriodString(period: SubscriptionTimePeriod?, value: Int = 1) = when (period) {
    SubscriptionTimePeriod.Day -> pluralStringResource(PeriodStringIds.days, value).lowercase()
    SubscriptionTimePeriod.Week -> pluralStringResource(PeriodStringIds.weeks, value).lowercase()
    SubscriptionTimePeriod.Month -> pluralStringResource(PeriodStringIds.months, value).lowercase()
    SubscriptionTimePeriod.Year -> pluralStringResource(PeriodStringIds.years, value).lowercase()
    else -> ""
}

/**
 * Formats this amount in [currency], an ISO 4217 code; with no code the locale's currency is used.
 */
private fun Double.formatPrice(currency: String?): String = (currency ?: "").formatPrice(this)
