package com.calnovo.app.issue.cylador.presentation

/**
 * Suspend block of CylaDorPresenter.openReader: opens the reader for the current issue.
 */
class CylaDorPresenterOpenReader11(
    private val presenter: CylaDorPresenter,
    private val isCheckout: Boolean
) {
    /**
     * issueDetail is read from the presenter at call time, not captured at construction.
     */
    suspend operator fun invoke() {
        presenter.cylaDorInteractor.openReader(
            issueId = presenter.issueDetail.issueId,
            publicationId = presenter.issueDetail.publicationId,
            isFromLibrary = isCheckout
        )
    }

}
