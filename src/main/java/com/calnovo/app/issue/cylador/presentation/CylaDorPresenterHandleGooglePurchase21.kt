/*
 * Wraps the presenter's onGooglePurchaseUpdated as a (GooglePurchase, Date) -> Unit function and
 * passes both arguments on unchanged.
 */
package com.calnovo.app.issue.cylador.presentation

import com.calnovo.services.model.request.GooglePurchase
import java.util.Date

/**
 * Reference to CylaDorPresenter.onGooglePurchaseUpdated.
 */
class CylaDorPresenterHandleGooglePurchase21(
    private val receiver: CylaDorPresenter
) : (GooglePurchase, Date) -> Unit {
    override fun invoke(purchase: GooglePurchase, date: Date) {
        receiver.onGooglePurchaseUpdated(purchase, date)
    }
}
