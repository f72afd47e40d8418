package com.calnovo.app.issue.cylador.presentation

import app.issue.IssueDetail

/**
 * Suspend block of CylaDorPresenter.handleCheckoutToAccess: tracks the checkout
 * click and starts the checkout for the issue.
 */
class CylaDorPresenterHandleCheckoutToAccess1(
    private val issueDetail: IssueDetail,
    private val presenter: CylaDorPresenter
) {
    suspend operator fun invoke(): Boolean {
        val issue = issueDetail

        // The click is tracked before checkout starts, so it is recorded even when checkout fails
        // or throws.
        presenter.cylaDorInteractor.trackClickCheckout(
            publicationId = issue.publicationId,
            issueId = issue.issueId,
            publicationName = issue.publicationName
        )

        // allAccess is always true here; the caller receives checkout's Boolean result.
        return presenter.calnovoSdkInteractor.checkout(
            publicationId = issue.publicationId,
            issueId = issue.issueId,
            forceCheckout = true
        )
    }

}
