/*
 * Declares the settings contract of the Pro reader. Callers can change its `var` reader, download
 * and display options. Feature flags and listener hooks are read-only. The thank-you page's button
 * text, action and message are set together through one method and read back through the matching
 * properties.
 */
package com.calnovo.sdk

import androidx.annotation.StringRes
import share.ShareListener as ShareActionListener
import com.calnovo.sdk.CalnovoConfiguration.ConversionBoxListener
import com.calnovo.sdk.CalnovoConfiguration.MeteredPaywallBannerActionListener
import com.calnovo.sdk.CalnovoConfiguration.PaywallConversionButtonListener
import com.calnovo.sdk.article.domain.SavedArticleListener
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode
import com.calnovo.sdk.texttools.presentation.ReadMode
import com.calnovo.sdk.texttools.presentation.ReaderTheme

interface CalnovoProPreferences {
    var isNotificationsEnabled: Boolean
    var defaultAutoDeleteMode: AutoDeleteMode
    var isPdfModeEnabled: Boolean
    var isTextModeEnabled: Boolean
    var cydenexId: Int
    var downloadUsingMobileData: Boolean
    var defaultReaderMode: ReadMode
    var showThumbnailsBar: Boolean
    val isBookmarkEnabled: Boolean
    val isDownloadAllowed: Boolean
    val isTTSEnabled: Boolean
    val paywallConversionButtonListener: PaywallConversionButtonListener
    val conversionBoxActionListener: ConversionBoxListener
    val meteredPaywallBannerActionListener: MeteredPaywallBannerActionListener
    val savedArticlesListener: SavedArticleListener
    /**
     * Unlike the other listeners this one is nullable, so callers must handle its absence.
     */
    val shareActionListener: ShareActionListener?
    val readerTheme: ReaderTheme
    val thankYouForReadingButtonTextRes: Int
    val thankYouForReadingButtonAction: ((IssueViewIdentifier) -> Unit)?
    val thankYouForReadingActionMessage: Int?
    fun hasThankYouPage(): Boolean
    fun showThankYouPage(show: Boolean)
    /**
     * Only the button text is required; action and message default to null, and both resource
     * parameters are marked as string resource ids.
     */
    fun setThankYouForReadingButtonAction(
        @StringRes buttonTextRes: Int,
        action: ((IssueViewIdentifier) -> Unit)? = null,
        @StringRes actionMessage: Int? = null
    )

    /**
     * Handed to the thank-you action; as a data class, two identifiers with equal publication and
     * issue ids compare equal.
     */
    data class IssueViewIdentifier(
        val publicationId: Int,
        val issueId: Int
    )
}
