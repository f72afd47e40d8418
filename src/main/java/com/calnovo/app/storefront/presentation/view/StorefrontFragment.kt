/*
 * Hosts the storefront Compose screen in a fragment, feeding it a fragment-scoped view model and a
 * bottom-bar position flag read from the arguments bundle. Activity results pass through a filter
 * on result and request codes that decides whether the view model reloads or re-checks the
 * subscription. Every result is then forwarded to the subscription dialog, if a deeplink has
 * opened one. The dialog's listener callbacks either dismiss it or post snackbar messages through
 * the view model. Instances should come from newInstance, which is the only code here that fills
 * the arguments.
 */
package com.calnovo.app.storefront.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.calnovo.app.R.string as StringIds
import app.styles.createComposeView
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.issue.subscription.presentation.MultisubscriptionDialogFragment
import com.calnovo.app.issue.subscription.presentation.SubscriptionResultListener
import com.calnovo.app.storefront.presentation.viewmodel.StorefrontViewModel

class StorefrontFragment : BaseStorefrontFragment(), SubscriptionResultListener {

    private val viewModel: StorefrontViewModel by viewModels()

    /**
     * Stays null until a subscription deeplink arrives; each later deeplink overwrites it and
     * never clears it.
     */
    private var multisubscriptionDialog: MultisubscriptionDialogFragment? = null

    /**
     * Evaluated on every access; requireArguments throws when no arguments were set, and a missing
     * key reads as false.
     */
    private val isInBottomBarFirstPosition: Boolean
        get() = requireArguments().getBoolean(ARG_IS_FIRST)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = createComposeView {
        // Computed inside composition from the hosting activity, so the screen gets the current
        // window size class.
        val windowSizeClass = requireActivity().rememberWindowSizeClass()
        StorefrontScreen(viewModel, windowSizeClass, isInBottomBarFirstPosition)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results reload or re-check the storefront state
        when (resultCode) {
            // RESULT_OK, 1000 and 1001 all count as success here; any other result code leaves the
            // view model untouched.
            Activity.RESULT_OK,
            1000,
            1001 -> {
                // Request codes not listed below match no branch and do nothing.
                when (requestCode) {
                    1001 -> viewModel.refresh()

                    REQUEST_CODE_AUTHENTICATION_AYCR -> viewModel.checkIfIsNotActiveSubscription()

                    1011,
                    1012 -> {
                        viewModel.refresh()
                    }
                }
            }
        }

        // Forwarded whatever the codes are, and after the view model reacts; skipped when no
        // deeplink has created the dialog.
        multisubscriptionDialog?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPurchaseCompleted() {
        with(multisubscriptionDialog) {
            // The isAdded check keeps dismissDialog from running on a dialog that is not currently
            // attached.
            if (this != null && isAdded) {
                dismissDialog()
            }
        }
    }

    /**
     * The message goes through view model state, and StorefrontScreen's snackbar host displays it.
     */
    override fun onUnexpectedError() = with(viewModel) {
        showSnackbar(StringIds.unexpected_error)
    }

    override fun onNetworkError() = with(viewModel) { showSnackbar(StringIds.network_error) }

    /**
     * Callable from outside the fragment; calls made while the fragment is not added are ignored.
     */
    fun refresh() {
        if (isAdded) {
            viewModel.refresh()
        }
    }

    fun onProductPageDeeplinkOpened(id: Long) {
        viewModel.onProductPageDeeplink(productId = id)
    }

    fun onSubscriptionDeeplinkOpened(id: Int) {
        // Builds a fresh dialog for every deeplink, passing only the subscription id, with the
        // other arguments as null.
        multisubscriptionDialog = MultisubscriptionDialogFragment.newInstance(
            null,
            id,
            null,
            null
        )
        multisubscriptionDialog?.show(
            requireFragmentManager(),
            MultisubscriptionDialogFragment.TAG
        )
    }

    companion object {

        /**
         * Prefixing the key with the class's qualified name keeps it distinct from other keys in
         * the bundle.
         */
        private val ARG_IS_FIRST = StorefrontFragment::class.qualifiedName +
            "_isInBottomBarFirstPosition"
        const val REQUEST_CODE_AUTHENTICATION_AYCR = 1024

        fun newInstance(isFirstInBottomBar: Boolean): StorefrontFragment {
            val storefrontFragment = StorefrontFragment()
            storefrontFragment.arguments = bundleOf(
                ARG_IS_FIRST to isFirstInBottomBar
            )
            return storefrontFragment
        }
    }
}
