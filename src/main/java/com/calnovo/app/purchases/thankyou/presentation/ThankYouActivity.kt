/*
 * Shows the post-purchase thank-you screen as Compose content driven by ThankYouViewModel. The
 * companion factories build the launching intent, filling its extras with a bundle from the view
 * model's own helpers. While the activity is resumed, it forwards download error events to the
 * view model, and closing it always returns RESULT_OK.
 */
package com.calnovo.app.purchases.thankyou.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.billing.OrderResult
import app.order.BundleOrderResult
import app.styles.setActivityContent
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.base.presentation.events.EventManager
import com.calnovo.services.model.PromotionType
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Thank you activity that describes possible thank you scenarios.
 *
 * @property viewModel The view model of Thank You screen.
 */
class ThankYouActivity : ThankYouBaseActivity() {

    /**
     * Read only inside the resumed-state subscription, so it must be injected by then or lateinit
     * access throws.
     */
    @Inject
    internal lateinit var eventManager: EventManager

    private val viewModel: ThankYouViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActivityContent {
            // The back action calls onBackPressed.
            ThankYouScreen(
                windowSize = rememberWindowSizeClass(),
                viewModel = viewModel,
                goBack = ::onBackPressed
            )
        }

        onSubscribeDownloadErrorEvent()
    }

    override fun finish() {
        // Set before super.finish so every close path, including goBack, reports OK to the caller.
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    private fun onSubscribeDownloadErrorEvent() {
        lifecycleScope.launch {
            // The block is cancelled when the activity drops below RESUMED and restarted on each
            // resume, so errors are forwarded only while the screen is in front.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                eventManager.subscribe(Event.DownloadErrorEvent::class.java) {
                    viewModel.onReaderOpenError(it.publicationId, it.issueId, it.exception)
                }
            }
        }
    }

    companion object {
        /**
         * Request code for callers that start this screen expecting a result.
         */
        const val REQUEST_CODE_THANK_YOU = 1010

        internal fun getCallingIntent(
            context: Context,
            orderResult: OrderResult,
            hermesSource: String?,
            promotionType: PromotionType?
        ): Intent = Intent(context, ThankYouActivity::class.java).apply {
            // The view model's helper builds the bundle, so its keys are defined in one place.
            putExtras(ThankYouViewModel.getBundle(orderResult, hermesSource, promotionType))
        }

        fun getCallingIntentAycr(
            context: Context,
            bundleOrderResult: BundleOrderResult,
            promotionType: PromotionType?
        ): Intent = Intent(context, ThankYouActivity::class.java).apply {
            // This variant carries a bundle order result and, unlike getCallingIntent, no hermes
            // source.
            putExtras(
                ThankYouViewModel.getAycrBundle(
                    bundleOrderResult = bundleOrderResult,
                    promoType = promotionType
                )
            )
        }
    }
}
