package api.zenith

import com.calnovo.services.model.response.IssueSubscriptionsDto

// --- Subscriptions ---
interface IssueSubscriptionService {
    suspend fun getAutoRenewableBundleSubscriptions(
        publicationId: Long,
    ): List<IssueSubscriptionsDto>

    suspend fun getAutoRenewableIssueSubscriptions(
        publicationId: Long,
    ): List<IssueSubscriptionsDto>


    /**
     * The issue start id may be null here, unlike the ids of the other subscription calls.
     */
    suspend fun getIssueSubscriptionsValidation(
        issueStartId: Long?,
        publicationId: Int,
    ): List<IssueSubscriptionsDto>

    suspend fun getIssueSubscriptions(userId: Long?, publicationId: Int): List<IssueSubscriptionsDto> =
        getIssueSubscriptionsValidation(userId, publicationId)
}
