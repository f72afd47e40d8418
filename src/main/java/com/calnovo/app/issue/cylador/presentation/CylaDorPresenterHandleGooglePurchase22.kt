/*
 * Wraps processBillingErrorResponse as an (Int) -> Unit function, so a billing error code can be
 * handed over as a callback.
 */
package com.calnovo.app.issue.cylador.presentation

/**
 * Reference to CylaDorPresenter.processBillingErrorResponse.
 */
class CylaDorPresenterHandleGooglePurchase22(
    private val receiver: CylaDorPresenter
) : (Int) -> Unit {
    override fun invoke(code: Int) {
        receiver.processBillingErrorResponse(code) }
}
