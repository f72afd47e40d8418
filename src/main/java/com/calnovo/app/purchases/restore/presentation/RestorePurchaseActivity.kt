/*
 * Screen that lets the user pick a Google account and restore purchases for it. A button click
 * goes to the presenter, which asks this activity to open the system account chooser. The chosen
 * account name comes back through onActivityResult and is passed to the presenter, which then
 * calls the RestorePurchasesView methods to show loading, errors or completion. On completion the
 * activity sets RESULT_OK and finishes, so whoever started it for a result learns the restore
 * finished.
 */
package com.calnovo.app.purchases.restore.presentation

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.calnovo.app.R.string as StringRes
import com.calnovo.core.presentation.view.CalnovoToolbar
import com.calnovo.app.R.string as StringResources
import javax.inject.Inject
import app.binding.RestorePurchasesBinding
import com.calnovo.app.R.id as ViewIds
import com.calnovo.app.R.string as PurchasesStrings
import app.textutil.dismissProgressDialogLater as hideLoadingDialog
import app.textutil.showProgressDialog as showLoadingDialog
import uiextensions.showSnackbar

class RestorePurchaseActivity : BaseRestorePurchaseActivity(), RestorePurchasesView {

    @Inject
    override lateinit var presenter: RestorePurchasesPresenterContract

    private lateinit var restorePurchasesActivity: RestorePurchasesBinding

    private lateinit var toolbar: CalnovoToolbar

    /**
     * Account type given to the chooser so that only Google accounts are listed.
     */
    private val googleIapPackage: String = "com.google"

    private fun setViews() {
        // The message string takes the application name as its format argument.
        restorePurchasesActivity.messageText.text = getString(
            PurchasesStrings.restore_purchases_text,
            getString(StringRes.application_name),
        )

        restorePurchasesActivity.restorePurchasesButton.setOnClickListener { presenter.onRestorePurchasesClick() }
    }

    override val sourceScreen: String
        get() = getString(PurchasesStrings.an_screen_restore_purchases)

    override fun hideLoading() {
        hideLoadingDialog()
    }

    //region googleIAP
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored, so backing out of the chooser leaves the screen
        // unchanged.
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                333 -> onGoogleAuthenticationRequest(data)
            }
        }
    }

    private fun onGoogleAuthenticationRequest(data: Intent?) {
        // If the account name extra is missing, nothing happens; otherwise the name goes to the
        // presenter, which starts the restore.
        data
            ?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
            ?.let(presenter::onGoogleAccountToRestoreSelected)
    }
    //endregion

    private fun setToolbar() {
        toolbar = findViewById<CalnovoToolbar>(ViewIds.toolbar)!!

        toolbar.attachToActivity(this)
            .showHomeAsUp(true)
            .showScreenTitle(true)
            .setScreenTitle(getString(PurchasesStrings.auth_restore_purchases_button))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        restorePurchasesActivity = RestorePurchasesBinding.inflate(layoutInflater)
        setContentView(restorePurchasesActivity.root)

        setToolbar()
        setViews()
    }

    override fun onNetworkError() {
        showSnackbar(getString(StringResources.network_error))
            ?.show()
    }

    override fun onRestorePurchasesCompleted() {
        // RESULT_OK tells the starting activity that the restore finished before this screen
        // closes.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onUnexpectedError() {
        showSnackbar(getString(StringResources.unexpected_error))
            ?.show()
    }

    override fun showGoogleAccountsChooser() {
        // From API 23 the chooser overload without the boolean argument is used; older versions
        // use the overload that takes the always-prompt flag, passed as false here.
        val account = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AccountManager.newChooseAccountIntent(
                null,
                null,
                arrayOf(googleIapPackage),
                null,
                null,
                null,
                null,
            )
        } else {
            AccountManager.newChooseAccountIntent(
                null,
                null,
                arrayOf(googleIapPackage),
                false,
                null,
                null,
                null,
                null,
            )
        }
        // The account chooser result comes back in onActivityResult under request code 333
        startActivityForResult(account, 333)
    }

    override fun showLoading(isLoading: Boolean) {
        showLoadingDialog(false, getString(PurchasesStrings.restore_purchases_waiting_message))
    }

    companion object {
        const val REQUEST_CODE_RESTORE_PURCHASES: Int = 1005

        fun getCallingIntent(context: Context): Intent {
            return Intent(context, RestorePurchaseActivity::class.java)
        }
    }
}
