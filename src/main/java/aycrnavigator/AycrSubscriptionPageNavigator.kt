/*
 * Builds the subscription page's intent from either an issue context or a bare product, then
 * starts it through the dispatcher for a result. Both entry points use REQUEST_CODE_PURCHASE, so
 * the result callback of the opening screen gets the same code whichever method opened the page.
 */
package aycrnavigator

import android.content.Context
import app.issue.IssueDetail
import app.navigation2.IntentDispatcher
import app.subscription.SubscriptionOffer
import com.calnovo.app.aycr.subscriptionpage.presentation.AycrStartReadingActivity
import com.calnovo.app.issue.entitlements.validation.subscription.ValidationState
import javax.inject.Inject

/**
 * Opens the "all you can read" subscription page (AycrStartReadingActivity). It is started for a
 * result with the purchase request code, so the opening screen learns about a completed purchase.
 */
class AycrSubscriptionPageNavigator @Inject constructor(
    private val context: Context,
    private val dispatcher: IntentDispatcher,
) {
    /**
     * The page for one issue's subscription. The later parameters are the same values under the
     * names some callers use (mapToAycrView = aycrIssueCard, accessState =
     * subscriptionValidationState, issueDetails = issueDetail, entryPoint = sourceScreen).
     */
    fun navigateToAycrStartReading(
        issueId: Int,
        publicationId: Int,
        aycrIssueCard: SubscriptionOffer? = null,
        subscriptionValidationState: ValidationState? = null,
        issueDetail: IssueDetail? = null,
        sourceScreen: String? = null,
        mapToAycrView: SubscriptionOffer? = aycrIssueCard,
        accessState: ValidationState? = subscriptionValidationState,
        issueDetails: IssueDetail? = issueDetail,
        entryPoint: String? = sourceScreen,
    ) {
        // Only the later parameter names reach the intent; the earlier ones serve just as their
        // defaults. If a caller passes both, e.g. aycrIssueCard = a and mapToAycrView = b, the
        // page gets b and a is dropped.
        val intent = AycrStartReadingActivity.getCallingIntent(
            context = context,
            publicationId = publicationId,
            issueId = issueId,
            subscriptionOffer = mapToAycrView,
            validationState = accessState,
            issueDetail = issueDetails,
            source = entryPoint,
        )
        // The page is started for a result rather than plainly, so the activity behind the
        // dispatcher is called back with REQUEST_CODE_PURCHASE when the page finishes.
        dispatcher.startActivityForResult(intent, REQUEST_CODE_PURCHASE)
    }

    /** The page for a subscription product, outside any issue. */
    fun navigateToAycrSubscriptionPage(productId: Long, isTrialAcquired: Boolean) {
        // The positional overload takes only the product and the trial flag; no issue, publication
        // or source screen goes with it.
        val intent = AycrStartReadingActivity.getCallingIntent(context, productId, isTrialAcquired)
        dispatcher.startActivityForResult(intent, REQUEST_CODE_PURCHASE)
    }

    companion object {
        /** The request code the issue screens treat as "a purchase was completed". */
        const val REQUEST_CODE_PURCHASE = 1010
    }
}
