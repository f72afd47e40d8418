package api.zenith

// --- Entitlement Service ---
interface EntitlementService {
    /**
     * Checks one issue out to the user (entitlement/v2/issue_checkouts); forceCheckout is sent as
     * given (it takes the issue over from an earlier checkout).
     */
    suspend fun checkout(
        userId: Long,
        publicationId: Int,
        issueId: Int,
        forceCheckout: Boolean
    ): com.calnovo.services.model.response.CheckoutBodyDto

    suspend fun accessValidation(
        userId: Long,
    ): List<com.calnovo.services.model.response.AccessValidationsDto>
}
