/*
 * Builds entitlement requests from plain arguments and sends them through the EntitlementApi taken
 * from CoreApiProvider, stamping each checkout with the injected project id.
 */
package com.calnovo.services.service

import com.calnovo.services.api.EntitlementApi
import com.calnovo.services.core.CoreApiProvider
import com.calnovo.services.model.response.AccessValidationsDto
import com.calnovo.services.model.response.CheckoutBodyDto
import api.zenith.EntitlementService
import app.api.toPair as toApiResult
import app.api.unwrapData as toResult
import javax.inject.Inject
import javax.inject.Named

class EntitlementServiceImpl @Inject constructor(
    retrofitAdapter: CoreApiProvider,
    @Named("projectId") private val projectId: Int
) : EntitlementService {

    private val entitlementApi: EntitlementApi = retrofitAdapter.entitlementApi

    override suspend fun checkout(userId: Long, publicationId: Int, issueId: Int, forceCheckout: Boolean): CheckoutBodyDto {
        // The Int publicationId is widened to Long and forceCheckout becomes removeFromLibrary 1
        // or 0. For example, (publicationId 7, forceCheckout true) gives 7L and 1.
        val dto = CheckoutBodyDto(
            sourceProjectId = projectId,
            userId = userId,
            publicationId = publicationId.toLong(),
            issueId = issueId,
            removeFromLibrary = if (forceCheckout) 1 else 0
        )

        return entitlementApi.checkout(dto).toResult()
    }

    override suspend fun accessValidation(userId: Long): List<AccessValidationsDto> {
        // Only the first component of the pair from toPair is returned; the second is discarded.
        return entitlementApi.accessValidation(userId).toApiResult().first
    }
}
