/*
 * Hosts the start-reading screen: onCreate puts AycrStartReadingScreen on screen, and the screen
 * gets an activity-scoped AycrStartReadingViewModel. Callers must build the launch intent with one
 * of the two companion factories. Each factory packs its arguments with
 * AycrStartReadingViewModel.getBundle, so the ViewModel defines the extras' keys and format. When
 * a child screen started with request code 1010 returns RESULT_OK, this activity also returns
 * RESULT_OK and finishes.
 */
package com.calnovo.app.aycr.subscriptionpage.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.issue.IssueDetail
import app.styles.setActivityContent
import app.subscription.SubscriptionOffer
import com.calnovo.app.aycr.subscriptionpage.presentation.presenter.AycrStartReadingViewModel
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.issue.entitlements.validation.subscription.ValidationState
import javax.inject.Inject
import navigation.DialogNavigator

class AycrStartReadingActivity : AycrStartReadingActivityBase() {

    @Inject
    lateinit var dialogNavigator: DialogNavigator

    /**
     * viewModels() creates the ViewModel lazily on first access, and the same instance is kept
     * across configuration changes for this activity.
     */
    private val viewModel: AycrStartReadingViewModel by viewModels()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for request code 1010 closes this screen with success as well
        if (resultCode == RESULT_OK && requestCode == 1010) {
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {
        /**
         * Product-based entry: only the product id and the free-trial flag go into the extras.
         */
        fun getCallingIntent(context: Context, productId: Long, isFreeTrial: Boolean): Intent {
            return Intent(context, AycrStartReadingActivity::class.java).apply {
                putExtras(
                    AycrStartReadingViewModel.getBundle(
                        productId = productId,
                        isFreeTrial = isFreeTrial,
                    )
                )
            }
        }

        /**
         * Issue-based entry. The optional arguments default to null, and several are renamed for
         * getBundle: subscriptionOffer becomes aycrView, validationState becomes subscriptionState
         * and source becomes campaignCode.
         */
        fun getCallingIntent(
            context: Context,
            publicationId: Int,
            issueId: Int,
            subscriptionOffer: SubscriptionOffer? = null,
            validationState: ValidationState? = null,
            issueDetail: IssueDetail? = null,
            source: String? = null,
        ): Intent {
            return Intent(context, AycrStartReadingActivity::class.java).apply {
                putExtras(
                    AycrStartReadingViewModel.getBundle(
                        publicationId = publicationId,
                        issueId = issueId,
                        aycrView = subscriptionOffer,
                        subscriptionState = validationState,
                        issueDetail = issueDetail,
                        campaignCode = source,
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window size class is computed from this activity, and back navigation from the
        // screen calls onBackPressed.
        setActivityContent {
            AycrStartReadingScreen(
                viewModel = viewModel,
                windowSize = rememberWindowSizeClass(this),
                goBack = ::onBackPressed,
            )
        }
    }
}
