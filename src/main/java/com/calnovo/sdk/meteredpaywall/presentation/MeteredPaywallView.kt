/*
 * Shows a themed banner in the reader that tells the user how many free articles are left in the
 * metered period, followed by a tappable call-to-action. Each constructor inflates the layout, so
 * the binding is ready before setData or setTheme are called. setData picks the message and
 * call-to-action in getInfoStrings, joins them as HTML in convertToHtml, and attaches a click
 * handler that records analytics and forwards the tap to the banner listener configured on the
 * SDK. setTheme is independent of setData and only changes the background colour, its alpha and
 * the text colour.
 */
package com.calnovo.sdk.meteredpaywall.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.calnovo.sdk.R as ResourceIds
import com.calnovo.sdk.CalnovoPro
import com.calnovo.sdk.databinding.ZsdkFreeArticlesAvailableViewBinding
import com.calnovo.sdk.meteredpaywall.domain.analytics.MeteredPaywallAnalytics
import com.calnovo.sdk.meteredpaywall.domain.analytics.PaywallFinishedAnalytics
import com.calnovo.sdk.meteredpaywall.domain.model.MeteredPaywall
import com.calnovo.sdk.meteredpaywall.domain.model.MeteredPeriodType
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import extensions.addUnderlineToTextFragment
import extensions.isEmptyOrNull
import extensions.parseAsHtml

/**
 * Custom view that contains a TextView showing how many articles left for the user...
 */
internal class MeteredPaywallView : RelativeLayout {

    /**
     * Assigned once by getViews during construction and never cleared, so binding is non-null for
     * the life of the view.
     */
    private var _binding: ZsdkFreeArticlesAvailableViewBinding? = null

    /**
     * Throws if read before getViews has run; every constructor calls initializeView first, so
     * members called after construction are not affected.
     */
    private val binding get() = _binding!!

    constructor(context: Context) : super(context) {
        initializeView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initializeView(context)
    }

    /**
     * Takes colour resource IDs and resolves them through the view's context. The alpha applies to
     * the whole background view, so it fades the colour without affecting the text, which is set
     * separately.
     */
    private fun changeAppearance(colorResource: Int, alpha: Float, colorText: Int) {
        binding.freeArticlesBackground.setBackgroundColor(ContextCompat.getColor(context, colorResource))
        binding.freeArticlesBackground.alpha = alpha
        binding.freeArticlesText.setTextColor(ContextCompat.getColor(context, colorText))
    }

    /**
     * Puts the call-to-action after a line break, wrapped in underline and bold tags. The same
     * call-to-action string is later passed to addUnderlineToTextFragment, which is how the click
     * handler is tied to that part of the text.
     */
    private fun convertToHtml(message: String, callToAction: String): String {
        val messageBody = StringBuilder()
        messageBody.append(message)
        messageBody.append("<br><u><b>")
        messageBody.append(callToAction)
        messageBody.append("</b></p>")
        return messageBody.toString()
    }

    @SuppressLint("StringFormatInvalid")
    private fun getInfoStrings(paywall: MeteredPaywall)
        : Pair<String, String> {

        // Signed-out users get fixed signed-out text and call-to-action strings, with no counts
        // and no issue-name formatting.
        return if (paywall.requestAuthentication) {
            val messageInfo = context.getString(
                ResourceIds.string.readersdk_meteredpaywall_signed_out_description)
            val messageCta = context.getString(
                ResourceIds.string.readersdk_meteredpaywall_signed_out_cta)
            Pair(messageInfo, messageCta)
        } else {
            val showInfo = paywall.hasAccess
            val articlesLeft = paywall.freeArticlesLeft
            val maxNumberFreeArticles = paywall.maxNumberFreeArticles
            val periodUnit = paywall.periodUnit
            val periodValue = paywall.periodValue
            // Selects the plural unit word for periodValue. An unrecognised periodUnit falls back
            // to the months plural. For example, WEEK with periodValue 1 uses the quantity-1 form
            // of the weeks plural.
            val numericPeriodValue = if (periodUnit == MeteredPeriodType.DAY.value) {
                resources.getQuantityString(ResourceIds.plurals.days, periodValue)
            } else if (periodUnit == MeteredPeriodType.WEEK.value) {
                resources.getQuantityString(ResourceIds.plurals.weeks, periodValue)
            } else if (periodUnit == MeteredPeriodType.MONTH.value) {
                resources.getQuantityString(ResourceIds.plurals.months, periodValue)
            } else if (periodUnit == MeteredPeriodType.YEAR.value) {
                resources.getQuantityString(ResourceIds.plurals.years, periodValue)
            } else {
                resources.getQuantityString(ResourceIds.plurals.months, periodValue)
            }

            // A one-unit period names the period in the message, and a daily period of 1 uses the
            // 'today' wording. For example, hasAccess with 3 left of 5, DAY and 1 gives
            // articles_left_today("3", "5"). WEEK and 1 gives articles_left_period with the week
            // word. periodValue 2 uses the generic articles_left text, which has no period.
            val messageInfo = if (showInfo && articlesLeft > 0) {
                if (periodUnit == MeteredPeriodType.DAY.value && periodValue == 1) {
                    context.getString(
                        ResourceIds.string.readersdk_meteredpaywall_articles_left_today,
                        articlesLeft.toString(),
                        maxNumberFreeArticles.toString())
                } else if (periodValue == 1) {
                    context.getString(
                        ResourceIds.string.readersdk_meteredpaywall_articles_left_period,
                        articlesLeft.toString(),
                        maxNumberFreeArticles.toString(),
                        numericPeriodValue
                    )
                } else {
                    context.getString(
                        ResourceIds.string.readersdk_meteredpaywall_articles_left,
                        articlesLeft.toString(),
                        maxNumberFreeArticles.toString())
                }
            } else if (showInfo && articlesLeft == 0) {
                if (periodUnit == MeteredPeriodType.DAY.value && periodValue == 1) {
                    context.getString(
                        ResourceIds.string.readersdk_meteredpaywall_last_article_today,
                        maxNumberFreeArticles.toString())
                } else if (periodValue == 1) {
                    context.getString(
                        ResourceIds.string.readersdk_meteredpaywall_last_article_period,
                        maxNumberFreeArticles.toString(),
                        numericPeriodValue)
                } else {
                    context.getString(
                        ResourceIds.string.readersdk_meteredpaywall_last_article,
                        maxNumberFreeArticles.toString())
                }
            } else {
                // Reached when there is no access, or when articlesLeft is negative.
                context.getString(ResourceIds.string.readersdk_meteredpaywall_reached_limit)
            }

            // Custom call-to-action text from the paywall wins over the default resource text when
            // it is non-empty. Either text is then run through String.format with the issue name
            // as its argument.
            val messageCta = if (paywall.actionCtaText.isEmptyOrNull()) {
                context.getString(ResourceIds.string.readersdk_meteredpaywall_cta)
            } else {
                paywall.actionCtaText!!
            }

            Pair(messageInfo,
                String.format(messageCta, paywall.issueName))
        }
    }

    private fun getViews(context: Context) {
        _binding = ZsdkFreeArticlesAvailableViewBinding.inflate(LayoutInflater.from(context), this,
            true);
    }

    private fun initializeView(context: Context) {
        getViews(context)
    }

    /**
     * Sets the data inside the TextView
     */
    fun setData(
        meteredPaywall: MeteredPaywall,
        currentIssue: Int,
        totalIssues: Int,
        sourceScreen: String,
        analytics: MeteredPaywallAnalytics,
        meteredPaywallFinished: PaywallFinishedAnalytics? = null,
        contentLockedCtaToConversionApp: Boolean
    ) {
        // Links are made clickable and LinkMovementMethod is set so that the clickable span on the
        // call-to-action receives taps.
        binding.freeArticlesText.apply {
            val infoStrings = getInfoStrings(meteredPaywall)
            linksClickable = true
            movementMethod = LinkMovementMethod.getInstance()
            text = convertToHtml(infoStrings.first, infoStrings.second).parseAsHtml()
            addUnderlineToTextFragment(infoStrings.second, true) {
                analytics.trackCTAEvent(
                    meteredPaywall.hasAccess,
                    meteredPaywall.freeArticlesLeft,
                    sourceScreen,
                    contentLockedCtaToConversionApp
                )

                // The listener is optional, so when none is registered the tap only records
                // analytics.
                CalnovoPro.sdk().preferences.meteredPaywallBannerActionListener
                    ?.onMeteredPaywallBannerClicked(context, currentIssue, totalIssues)
            }
        }

        // The finished event fires only in the 'last article' state, when access is held, zero
        // articles are left and the caller supplied the finished analytics. Rebinding the view in
        // that state sends it again.
        if (meteredPaywall.hasAccess && meteredPaywall.freeArticlesLeft == 0 &&
                meteredPaywallFinished != null) {
            analytics.trackMeteredPaywallFinished(meteredPaywallFinished)
        }
    }

    /**
     * LIGHT tints the background with the primary colour at 4% opacity. The other themes use an
     * opaque soft toolbar colour, with the text colour chosen to match.
     */
    fun setTheme(viewMode: ReaderTheme) {
        when (viewMode) {
            ReaderTheme.LIGHT -> changeAppearance(
                ResourceIds.color.reader_primary_color,
                0.04f,
                ResourceIds.color.reader_light_primary_text)
            ReaderTheme.SEPIA -> changeAppearance(
                ResourceIds.color.zsdk_reader_toolbar_text_sepia_soft,
                1f,
                ResourceIds.color.reader_sepia_primary_text)
            ReaderTheme.GREY -> changeAppearance(
                ResourceIds.color.zsdk_reader_toolbar_text_grey_soft,
                1f,
                ResourceIds.color.reader_sepia_background)
            ReaderTheme.DARK -> changeAppearance(
                ResourceIds.color.zsdk_reader_toolbar_text_dark_soft,
                1f,
                ResourceIds.color.reader_sepia_background)
        }
    }
}
