/*
 * Reads issue and bundle subscription lists through the FulfillmentApi taken once from
 * CoreApiProvider at construction. Each response is unwrapped into a List<IssueSubscriptionsDto>
 * with extractBody.
 */
package com.calnovo.services.service

import api.zenith.IssueSubscriptionService as FulfillmentService
import com.calnovo.services.api.FulfillmentApi
import com.calnovo.services.core.CoreApiProvider
import com.calnovo.services.model.response.IssueSubscriptionsDto
import app.api.unwrapData as extractBody
import javax.inject.Inject

class FulfillmentServiceImpl @Inject constructor(
    retrofitAdapter: CoreApiProvider
) : FulfillmentService {
    private val api: FulfillmentApi = retrofitAdapter.fulfillmentApi

    /**
     * Both auto-renewable lookups send the same fixed arguments 1 and 1 after the publication id,
     * differing only in the bundle or issue endpoint.
     */
    override suspend fun getAutoRenewableBundleSubscriptions(publicationId: Long): List<IssueSubscriptionsDto> =
        api.getFilteredBundleSubscriptions(publicationId, 1, 1).extractBody()

    override suspend fun getAutoRenewableIssueSubscriptions(publicationId: Long): List<IssueSubscriptionsDto> =
        api.getFilteredIssueSubscriptions(publicationId, 1, 1).extractBody()

    /**
     * issueStartId may be null and is handed to the API as is.
     */
    override suspend fun getIssueSubscriptionsValidation(issueStartId: Long?, publicationId: Int): List<IssueSubscriptionsDto> =
        api.getIssueSubscriptions(issueStartId, publicationId).extractBody()
}
