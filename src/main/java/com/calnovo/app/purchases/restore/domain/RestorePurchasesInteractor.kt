/*
 * Runs the restore steps in a fixed order: restore Google purchases for the account, save the sync
 * library flag as false, then track the restore event.
 */
package com.calnovo.app.purchases.restore.domain

import com.calnovo.payments.domain.interactors.GoogleInAppPurchaseInteractor
import javax.inject.Inject
import library.sync.SyncLibraryServiceRepository
import app.analytics4.PurchaseAnalytics

class RestorePurchasesInteractor @Inject constructor(
    private val googleInAppPurchaseInteractor: GoogleInAppPurchaseInteractor,
    private val syncLibraryServiceRepository: SyncLibraryServiceRepository,
    private val purchaseAnalytics: PurchaseAnalytics
) {
    /**
     * The calls run in sequence, so if an earlier one throws, the later ones are skipped and the
     * exception propagates to the caller.
     */
    suspend fun restorePurchases(accountId: Long) {
        googleInAppPurchaseInteractor.restoreGooglePurchases(accountId)
        syncLibraryServiceRepository.saveSyncLibrary(false)
        purchaseAnalytics.trackRestorePurchases()
    }
}
