package com.calnovo.app.issue.cylador.presentation

/**
 * Suspend block of CylaDorPresenter.verifyOrderResponse: refreshes the single issue
 * and subscription status of the current issue.
 */
class CylaDorPresenterVerifyOrderResponse21(
    private val presenter: CylaDorPresenter
) {
    /**
     * Single issue status is fetched before subscription status, and both use the presenter's
     * current issueDetail.
     */
    suspend operator fun invoke() {
        presenter.getSingleIssueStatus(presenter.issueDetail)
        presenter.getSubscriptionStatus(presenter.issueDetail)
    }

}
