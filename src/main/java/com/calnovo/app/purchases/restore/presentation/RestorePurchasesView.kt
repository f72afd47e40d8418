/*
 * Callbacks the restore presenter drives on the screen: loading state, error messages, opening the
 * account chooser, and completion.
 */
package com.calnovo.app.purchases.restore.presentation

import viewcontracts.ErrorView
import viewcontracts.LoadingView

interface RestorePurchasesView : ErrorView, LoadingView {
    val sourceScreen: String

    override fun hideLoading()

    override fun onNetworkError()

    fun showGoogleAccountsChooser()
    fun onRestorePurchasesCompleted()

    override fun onUnexpectedError()

    override fun showLoading(isLoading: Boolean)
}
