/*
 * Builds parameter maps for purchase and subscription events and sends them through
 * AnalyticsRepository as actions or clicks. Publication events share one base map of id, name and
 * a localized item-type label. The order-error event adds error fields to that base. The
 * subscription click adds a promotion type only when one is set. Restore purchases sends its
 * action with no parameters.
 */
package app.analytics4

import android.app.Application
import androidx.annotation.StringRes
import app.analytics3.AnalyticsRepository
import app.billing.Subscription
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.services.model.PromotionType
import javax.inject.Inject

class PurchaseAnalytics @Inject constructor(
    private val application: Application,
    private val analytics: AnalyticsRepository,
) {

    fun trackErrorOrderEndpoint(
        publicationId: Int,
        publicationName: String,
        @StringRes itemTypeRes: Int,
        error: Throwable,
    ) {
        val basePublication = getPublicationBase(publicationId, publicationName, itemTypeRes)
        // API errors report both their code and their SDK message, and any other throwable reports
        // only its message. A null message is sent as an empty string, so the description key is
        // always present.
        val errorDetails = if (error is CalnovoErrorType.ApiError) {
            mapOf(
                ParamErrorCode to error.zenithCode.toString(),
                ParamErrorDescription to error.sdkMessage.orEmpty(),
            )
        } else {
            mapOf(ParamErrorDescription to error.message.orEmpty())
        }
        // Map addition lets entries from errorDetails win on duplicate keys, but the two maps
        // share no keys here.
        val params = basePublication + errorDetails
        analytics.trackAction(
            actionName = ActionErrorOrdersEndpoint,
            params = params,
        )
    }

    fun trackOnClickSubscription(subscription: Subscription) {
        // The map is mutable so that the when below can add the promotion entry in place.
        val params = mutableMapOf(
            ParamSubscriptionName to subscription.product.name,
        )

        // A null promotion type leaves only SubscriptionName. A free trial, for example, yields
        // {SubscriptionName=<product name>, PromotionType=FreeTrial}.
        when (subscription.promotionType) {
            PromotionType.FreeTrialOffer ->
                params.put(ParamPromotionType, ParamFreeTrial)
            PromotionType.SinglePaymentIntroductoryOffer ->
                params.put(ParamPromotionType, ParamSinglePayment)
            PromotionType.RecurrentPaymentIntroductoryOffer ->
                params.put(ParamPromotionType, ParamRecurrentPayment)
            null -> Unit
        }

        analytics.trackClick(
            clickName = ClickConfirmSubSelection,
            params = params,
        )
    }

    fun trackPaymentPurchaseCompleted(
        publicationId: Int,
        publicationName: String,
        @StringRes itemTypeRes: Int,
    ) {
        val params = getPublicationBase(publicationId, publicationName, itemTypeRes)

        analytics.trackAction(
            actionName = ActionGooglePurchaseComplete,
            params = params,
        )
    }

    fun trackRestorePurchases() {
        analytics.trackAction(ActionRestorePurchases)
    }

    /**
     * Every value is a String, so the id is stringified: for example, 42 becomes "42". The item
     * type is resolved through application resources, so itemTypeRes must name an existing string
     * resource, or getString throws.
     */
    private fun getPublicationBase(
        publicationId: Int,
        publicationName: String,
        @StringRes itemTypeRes: Int,
    ) = mapOf(
        ParamPublicationId to publicationId.toString(),
        ParamPublicationName to publicationName,
        ParamItemType to application.getString(itemTypeRes),
    )

    /**
     * These strings are the event and parameter names as reported, so renaming a value changes
     * what the analytics backend receives.
     */
    companion object {
        const val ActionErrorOrdersEndpoint =
            "ErrorOrdersEndpoint"
        const val ActionGooglePurchaseComplete = "ActionGooglePurchaseComplete"
        const val ActionRestorePurchases = "ActionRestorePurchases"

        const val ClickConfirmSubSelection: String =
            "ClickConfirmSubSelection"

        const val ParamErrorCode = "ErrorCode"
        const val ParamErrorDescription = "ErrorDescription"
        const val ParamItemType: String = "ItemType"
        const val ParamPublicationId = "PublicationId"
        const val ParamPublicationName = "PublicationName"
        const val ParamPromotionType = "PromotionType"
        const val ParamSubscriptionName = "SubscriptionName"

        const val ParamFreeTrial = "FreeTrial"
        const val ParamSinglePayment = "SinglePayment"
        const val ParamRecurrentPayment = "RecurrentPayment"
    }
}
