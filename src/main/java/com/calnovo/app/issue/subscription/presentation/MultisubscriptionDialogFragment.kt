/*
 * Shows a dialog of subscription options and turns the view model's one-off events into
 * navigation, error messages or listener callbacks. newInstance puts the issue, validation state,
 * publication id and campaign code into the arguments. onCreate starts collecting events,
 * onCreateView draws the Loading or Content state, and onAttach finds the result listener on the
 * host activity or on a StorefrontFragment. Every event handler ends by dismissing the dialog.
 * blockRotation is called once the activity is created and restoreRotation in onStop, and
 * subscription clicks reach the view model only while a listener is set.
 */
package com.calnovo.app.issue.subscription.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.billing.Subscription
import app.issue.IssueDetail
import com.calnovo.app.R.string as StringRes
import app.styles.createComposeView
import app.textutil.dismissProgressDialogLater as hideLoading
import app.textutil.makeSnackbar
import app.textutil.showProgressDialog as showLoading
import navigation.DialogNavigator
import com.calnovo.app.base.presentation.components.LoadingDialog
import com.calnovo.app.base.presentation.extension.remove
import com.calnovo.app.base.presentation.util.blockRotation
import com.calnovo.app.base.presentation.util.restoreRotation
import com.calnovo.app.issue.entitlements.validation.subscription.ValidationState
import com.calnovo.app.issue.latestissues.presentation.ReadLatestIssueDialogFragment
import com.calnovo.app.issue.main.presentation.ForbiddenDownloadDialogFragment
import com.calnovo.app.issue.subscription.presentation.components.MultisubscriptionDialogContent
import com.calnovo.app.issue.subscription.presentation.viewmodel.MultisubscriptionDialogViewModel
import com.calnovo.app.issue.subscription.presentation.viewmodel.SubscriptionEvent
import com.calnovo.app.issue.subscription.presentation.viewmodel.SubscriptionViewState
import com.calnovo.app.storefront.presentation.view.StorefrontFragment
import kotlinx.coroutines.launch
import com.calnovo.app.issue.subscription.presentation.SubscriptionResultListener as SubscriptionModesDialogListener

class MultisubscriptionDialogFragment : BaseSubscriptionDialogFragment() {

    /**
     * Scoped to this fragment through viewModels(), so it outlives configuration changes but is
     * cleared when the fragment is destroyed for good.
     */
    private val viewModel: MultisubscriptionDialogViewModel by viewModels()

    /**
     * Set in onAttach and cleared in onDetach; it stays null when no suitable host is found, and
     * then result callbacks are skipped and subscription clicks are dropped.
     */
    private var onSubscriptionOptionListener: SubscriptionModesDialogListener? = null

    companion object {
        const val ARGS_ISSUE_DETAIL = "ISSUE_DETAIL"
        const val ARGS_SUBS_STATE = "SUBS_STATE"
        const val ARGS_PUBLICATION_ID = "PUBLICATION_ID"
        const val ARGS_CAMPIGN_CODE = "ARGS_CAMPIGN_CODE"
        val TAG = MultisubscriptionDialogFragment::class.java.simpleName

        /**
         * Only publicationId is required; issue, subsState and campaignCode default to null and
         * are stored as null entries in the arguments bundle.
         */
        @JvmStatic
        fun newInstance(
            issue: IssueDetail? = null,
            publicationId: Int,
            subsState: ValidationState? = null,
            campaignCode: String? = null
        ): MultisubscriptionDialogFragment {
            return MultisubscriptionDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_ISSUE_DETAIL, issue)
                    putParcelable(ARGS_SUBS_STATE, subsState)
                    putInt(ARGS_PUBLICATION_ID, publicationId)
                    putString(ARGS_CAMPIGN_CODE, campaignCode)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            androidx.appcompat.R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert
        )

        // Collection runs while the lifecycle is at least CREATED, so events are handled even
        // before or without a view, and repeatOnLifecycle cancels collection when the fragment is
        // destroyed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is SubscriptionEvent.ReadLatestIssue -> openReadLatestIssueDialog(event.issue)
                        is SubscriptionEvent.ForbiddenDownloadError -> showForbiddenDownloadError(
                            event.publicationId,
                            event.issueId
                        )
                        SubscriptionEvent.NetworkError -> onNetworkError()
                        SubscriptionEvent.PurchaseCompleted -> onPurchaseCompleted()
                        SubscriptionEvent.UnexpectedError -> onUnexpectedError()
                        SubscriptionEvent.BillingUnavailableError -> showBillingUnavailableError()
                        SubscriptionEvent.ItemUnavailableError -> showItemUnavailableError()
                        SubscriptionEvent.ItemAlreadyOwnedError -> showItemAlreadyOwnedError()
                        SubscriptionEvent.GoogleInAppError -> showGoogleInAppError()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // Subscription clicks are routed through this fragment so the listener check in
        // onClickSubscription applies, while the terms and policy clicks go straight to the view
        // model.
        when (val state = viewModel.state) {
            is SubscriptionViewState.Loading -> LoadingDialog()
            is SubscriptionViewState.Content ->
                MultisubscriptionDialogContent(
                    state = state,
                    onClickSubscription = ::onClickSubscription,
                    onClickTerms = viewModel::onClickTerms,
                    onClickPolicy = viewModel::onClickPolicy,
                    onClickClose = this::dismissDialog
                )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is either the host activity or, failing that, the storefront fragment
        if (activity is SubscriptionModesDialogListener) {
            onSubscriptionOptionListener = activity as SubscriptionModesDialogListener
        } else {
            // The first search only checks that a StorefrontFragment exists; the second repeats it
            // and casts with as?, so a StorefrontFragment that does not implement the listener
            // leaves the field null.
            val storefrontFragment = activity?.supportFragmentManager?.fragments?.find {
                it is StorefrontFragment
            }
            if (storefrontFragment != null) {
                onSubscriptionOptionListener = activity?.supportFragmentManager?.fragments?.find {
                    it is StorefrontFragment
                } as? SubscriptionModesDialogListener
            }
        }
    }

    fun showForbiddenDownloadError(publicationId: Int, issueId: Int) {
        // The forbidden-download dialog is shown on the parent fragment manager, so it is not tied
        // to this fragment and stays when this fragment is dismissed right after.
        ForbiddenDownloadDialogFragment.newInstance(publicationId, issueId)
            .show(parentFragmentManager, ForbiddenDownloadDialogFragment.TAG)
        dismissDialog()
    }

    fun onUnexpectedError() {
        onSubscriptionOptionListener?.onUnexpectedError()
        dismissDialog()
    }

    fun onNetworkError() {
        onSubscriptionOptionListener?.onNetworkError()
        dismissDialog()
    }

    fun onPurchaseCompleted() {
        onSubscriptionOptionListener?.onPurchaseCompleted()
        dismissDialog()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.blockRotation()
    }

    fun openReadLatestIssueDialog(issueDetail: IssueDetail) {
        val dialog = ReadLatestIssueDialogFragment.newInstance(issueDetail)
        // Shown on the activity's fragment manager so it outlives this dialog; when the fragment
        // has no activity, nothing is shown but the dialog is still dismissed.
        activity?.supportFragmentManager?.let { dialog.show(it, ReadLatestIssueDialogFragment.TAG) }
        dismissDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any cancelled result closes both the read-latest-issue dialog, found by its tag, and
        // this one; other result codes are ignored. Unlike dismissDialog, this path does not call
        // hideLoading.
        if (resultCode == Activity.RESULT_CANCELED) {
            activity?.supportFragmentManager?.remove(ReadLatestIssueDialogFragment.TAG)
            dismiss()
        }
    }

    override fun onStop() {
        // Called before super.onStop and paired with blockRotation in onActivityCreated, so
        // leaving the screen undoes the rotation block even if the dialog is still open.
        activity?.restoreRotation()

        super.onStop()
    }

    override fun onDetach() {
        super.onDetach()

        // Clearing the reference after detachment keeps later events from calling back into a host
        // this fragment no longer belongs to.
        onSubscriptionOptionListener = null
    }

    fun dismissDialog() {
        // The progress dialog is hidden before dismissal, so no loading indicator from the
        // purchase flow is left on the activity after this dialog closes.
        hideLoading()
        dismiss()
    }

    /**
     * Does nothing when the fragment is detached or the host is not an AppCompatActivity;
     * hideLoading below has the same condition.
     */
    fun showLoading(showProgress: Boolean) {
        (activity as? AppCompatActivity)?.showLoading(showProgress)
    }

    fun hideLoading() {
        (activity as? AppCompatActivity)?.hideLoading()
    }

    private fun showError(error: String) {
        // makeSnackbar may return null, in which case no message is shown and the caller still
        // dismisses the dialog.
        makeSnackbar(error)?.show()
    }

    fun showBillingUnavailableError() {
        showError(getString(StringRes.google_iap_error_billing_unavailable))
        dismissDialog()
    }

    fun showItemUnavailableError() {
        showError(getString(StringRes.google_iap_error_item_unavailable))
        dismissDialog()
    }

    fun showItemAlreadyOwnedError() {
        showError(getString(StringRes.google_iap_error_item_already_owned))
        dismissDialog()
    }

    fun showGoogleInAppError() {
        // Uses string resource ids rather than resolved text; when there is no activity the error
        // dialog is skipped, but dismissDialog still runs.
        activity?.let {
            DialogNavigator(it).showErrorDialog(
                errorMessage = StringRes.error_google_iap_description,
                title = StringRes.error_google_iap_title
            )
        }
        dismissDialog()
    }

    fun onClickSubscription(subscription: Subscription) {
        // The listener is only checked for presence here, not called, so clicks made before
        // onAttach or after onDetach never start a purchase in the view model.
        onSubscriptionOptionListener?.let {
            viewModel.onClickSubscription(subscription)
        }
    }
}
