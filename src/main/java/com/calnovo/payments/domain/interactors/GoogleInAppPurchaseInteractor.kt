/*
 * getAccountId yields the account id that restoreGooglePurchases takes. It finds an existing
 * Zenith account for the e-mail or creates one. The restore then reads both Play purchase
 * histories and sends them to the commerce service under that id. The class keeps no state of its
 * own between calls.
 */
package com.calnovo.payments.domain.interactors

import api.zenith.AuthenticationService
import api.zenith.CommerceService
import com.calnovo.payments.domain.repositories.GoogleIapRepository
import com.calnovo.services.model.request.GoogleRestorePurchasesDto
import javax.inject.Inject

/**
 * Restores the Google Play purchases of a Google account to its Zenith account.
 */
class GoogleInAppPurchaseInteractor @Inject constructor(
    private val authenticationService: AuthenticationService,
    private val commerceService: CommerceService,
    private val googleIapRepository: GoogleIapRepository,
) {
    /**
     * The Zenith account linked to the Google account [email]; one is created when there is none.
     */
    suspend fun getAccountId(email: String): Long =
        authenticationService.getZenithAccountId(email).firstOrNull()?.userId
            ?: authenticationService.createZenithAccountId(email).userId

    /**
     * Sends the store's purchase history, one-time products and subscriptions, to be restored
     * for [accountId]. Without a store (no Play Billing connection) the history cannot be read and
     * this throws, so nothing is restored.
     */
    suspend fun restoreGooglePurchases(accountId: Long) {
        val productType = googleIapRepository.productType
        // The two reads run one after the other, and one-time purchases come first in the combined
        // list, then subscriptions. The lists are joined as returned, with no removal of
        // duplicates.
        val purchases = googleIapRepository.requestPurchasesList(productType.inAppType) +
            googleIapRepository.requestPurchasesList(productType.subsType)
        // Both lists go out in one request; if either read throws, nothing is sent.
        commerceService.restoreGooglePurchases(
            GoogleRestorePurchasesDto(googlePurchases = purchases, userId = accountId),
        )
    }
}
