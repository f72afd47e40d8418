/*
 * Callbacks the presenter uses to drive the dialog: loading state, closing, error reporting and
 * the forbidden-download prompt.
 */
package com.calnovo.app.issue.latestissues.presentation

import viewcontracts.ErrorView
import viewcontracts.LoadingView

interface ReadLatestIssueView : LoadingView, ErrorView {
    fun hide()
    override fun hideLoading()
    override fun onNetworkError()
    override fun onUnexpectedError()
    fun showForbiddenDownloadError(publicationId: Int, issueId: Int)
    override fun showLoading(fullScreen: Boolean)
}
