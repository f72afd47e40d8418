package api.zenith

import com.calnovo.services.model.response.IssueSubscriptionsDto

// --- Subscriptions ---
interface IssueSubscriptionService {
    suspend fun getSubscriptions(
        userId: Long,
    ): List<IssueSubscriptionsDto>

    suspend fun getActiveSubscriptions(
        userId: Long,
    ): List<IssueSubscriptionsDto>


    /**
     * userId may be null here, unlike in the other subscription calls.
     */
    suspend fun getIssueSubscriptionsFor(
        userId: Long?,
        cydenexId: Int,
    ): List<IssueSubscriptionsDto>
}
