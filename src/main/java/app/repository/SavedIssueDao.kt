package app.repository

import app.model.SavedArticle
import kotlinx.coroutines.flow.Flow
import java.util.UUID

interface SavedIssueDao {
    /**
     * Fetches the saved state for a given issue
     *
     * @param issueId the issue ID
     *
     */
    suspend fun isSaved(issueId: String):Boolean

    /**
     * Fetches all saved Issues.
     *
     * @return a list of saved issue IDs
     */
    suspend fun fetchSavedIssueIds():List<String>

    /**
     * Observes the state of all saved issues.
     *
     * @return a list of up-to-date saved issues
     */
    fun observeSavedIssues(): Flow<List<SavedArticle>>

    /**
     * A Set, so duplicate ids collapse.
     */
    fun observeIssueIds():Flow<Set<String>>

    /**
     * Takes a Long id, while the queries above take and return String ids; callers convert between
     * them.
     */
    suspend fun deleteIssue(issueId: Long)

    suspend fun setIssueSaved(issueId: Long, saved: Boolean)

    suspend fun clearSavedIssues()

    suspend fun saveIssueTitle(issueId: Long, title: String)

    suspend fun saveIssueWithId(issueId: Long, issueDate: String, id: UUID)
}
