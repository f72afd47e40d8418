/*
 * Presenter for the restore screen: a click opens the account chooser, and the selected email
 * drives a background task that resolves the account id, restores purchases and waits, then tells
 * the view to finish or show an error.
 */
package com.calnovo.app.purchases.restore.presentation

import com.calnovo.app.purchases.restore.domain.RestorePurchasesInteractor
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.core.presentation.presenter.BasePresenter
import com.calnovo.payments.domain.interactors.GoogleInAppPurchaseInteractor
import javax.inject.Inject
import kotlinx.coroutines.delay

class RestorePurchasesPresenter @Inject constructor(
    private val view: RestorePurchasesView,
    private val restorePurchasesInteractor: RestorePurchasesInteractor,
    private val googleInAppPurchaseInteractor: GoogleInAppPurchaseInteractor,
    private val coroutineDispatchers: CoroutineDispatchers,
) : BasePresenter(), RestorePurchasesPresenterContract {

    override fun onRestorePurchasesClick() {
        view.showGoogleAccountsChooser()
    }

    override fun onGoogleAccountToRestoreSelected(email: String) {
        // Loading is shown before the task starts, and both the success and error callbacks hide
        // it before their next view call.
        view.showLoading(true)
        runTask(
            block = {
                val accountId = googleInAppPurchaseInteractor.getAccountId(email)
                restorePurchasesInteractor.restorePurchases(accountId)

                delay(5000L)
            },
            onSuccess = {
                view.hideLoading()
                view.onRestorePurchasesCompleted()
            },
            onError = {
                view.hideLoading()
                view.onUnexpectedError()
            },
            dispatchers = coroutineDispatchers,
        )
    }
}
