/*
 * Declares fulfillment-service reads of issue and bundle subscriptions. Both filtered calls take
 * user, status and auto-renew filters as integers.
 */
package com.calnovo.services.api

import com.calnovo.services.model.response.IssueSubscriptionsDto
import app.api.ZenithResponse as ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface FulfillmentApi {

    /**
     * A null userId drops user_id from the query, leaving only publication_id.
     */
    @GET("fulfillment/v2/issue_subscriptions")
    suspend fun getIssueSubscriptions(
        @Query("user_id") userId: Long?,
        @Query("publication_id") publicationId: Int,
    ): ApiResponse<List<IssueSubscriptionsDto>>

    @GET("fulfillment/v2/issue_subscriptions")
    suspend fun getFilteredIssueSubscriptions(
        @Query("user_id") userId: Long,
        @Query("status") status: Int,
        @Query("auto_renew") autoRenew: Int,
    ): ApiResponse<List<IssueSubscriptionsDto>>

    /**
     * Queries the bundle endpoint yet decodes into the same IssueSubscriptionsDto list.
     */
    @GET("fulfillment/v2/bundle_subscriptions")
    suspend fun getFilteredBundleSubscriptions(
        @Query("user_id") userId: Long,
        @Query("status") status: Int,
        @Query("auto_renew") autoRenew: Int,
    ): ApiResponse<List<IssueSubscriptionsDto>>
}
