/*
 * Wraps the saved-articles HTTP API for one project and fills in the injected project ID on every
 * call. Create and delete check the Retrofit response themselves: a success returns, and so does a
 * 404 or 409 whose error body parses to one of two accepted error codes. Any other failure becomes
 * an ApiError carrying the HTTP status. The two list calls return the paged response unchanged.
 */
package com.calnovo.services.savedarticles.services

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.services.core.CoreApiProvider
import com.calnovo.services.model.response.PaginatedMetadataDto
import com.calnovo.services.savedarticles.request.CreateUserSavedArticleRequest
import com.calnovo.services.savedarticles.response.SavedArticleDto
import com.calnovo.services.savedarticles.response.SavedArticleEventDto

import app.api.ZenithV3ResponseDto

import java.util.Date
import java.util.UUID

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Response

class SavedArticlesService @Inject constructor(
    retrofitAdapter: CoreApiProvider,
    @Named("projectId") private val projectId: Int
) {

    private val api = retrofitAdapter.savedArticlesApi

    // A 404 or 409 response carrying one of these error codes is not treated as a failure.
    private fun isIgnorableError(response: Response<Unit>): Boolean {
        if (response.code() == 409 || response.code() == 404) {
            val errorCode = try {
                // The error body can be read only once. A missing or empty body gives Gson nothing
                // to parse, so it returns null and the error is not ignored. Malformed JSON ends
                // the same way through the catch.
                Gson().fromJson(response.errorBody()?.string() ?: "", CalnovoException::class.java)?.code
            } catch (e: JsonParseException) {
                null
            }
            return errorCode == 1300100001 || errorCode == 1300100005
        }
        return false
    }

    suspend fun createUserArticle(userId: Long, articleId: String, userArticleId: UUID) {
        // The caller supplies the UUID of the saved entry, so a retry with the same value sends
        // the same request body.
        val createUserSavedArticleRequest = CreateUserSavedArticleRequest(userArticleId.toString(), articleId)
        val response = api.createUserArticle(
            projectId = projectId,
            userId = userId,
            request = createUserSavedArticleRequest,
        )
        // Any 2xx response passes. A non-2xx response that isIgnorableError accepts also returns
        // normally, so callers cannot tell it apart from success.
        if (!response.isSuccessful) {
            if (!isIgnorableError(response)) {
                throw CalnovoErrorType.ApiError(response.code(), "")
            }
        }
    }

    suspend fun deleteUserArticle(userId: Long, userArticleId: UUID) {
        val response = api.deleteUserArticle(
            projectId = projectId,
            userId = userId,
            userArticleId = userArticleId.toString(),
        )
        if (!response.isSuccessful) {
            if (!isIgnorableError(response)) {
                throw CalnovoErrorType.ApiError(response.code(), "")
            }
        }
    }

    suspend fun listUserArticles(
        userId: Long,
        limit: Int?,
        offset: Int?
    ): ZenithV3ResponseDto<List<SavedArticleDto>, PaginatedMetadataDto> {
        return api.listUserArticles(
            projectId = projectId,
            userId = userId,
            limit = limit,
            offset = offset,
        )
    }

    suspend fun listUserArticlesEvents(
        userId: Long,
        occurredAfter: Date?,
        limit: Int?,
        offset: Int?
    ): ZenithV3ResponseDto<List<SavedArticleEventDto>, PaginatedMetadataDto> {
        return api.listUserArticlesEvents(
            projectId = projectId,
            userId = userId,
            occurredAtFrom = occurredAfter?.time?.div(1000),
            limit = limit,
            offset = offset,
        )
    }
}
