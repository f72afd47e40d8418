package api.zenith

// --- Entitlement Service ---
interface EntitlementService {
    /**
     * removeFromLibrary is sent with the checkout request as given.
     */
    suspend fun getCheckout(
        userId: Long,
        cydenexId: Int,
        issueId: Int,
        removeFromLibrary: Boolean
    ): com.calnovo.services.model.response.CheckoutBodyDto

    suspend fun accessValidation(
        userId: Long,
    ): List<com.calnovo.services.model.response.AccessValidationsDto>
}
