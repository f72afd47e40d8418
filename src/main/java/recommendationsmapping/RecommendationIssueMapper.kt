/*
 * Turns one recommendation into an Issue by delegating to the shared mapper's map function.
 */
package recommendationsmapping

import app.model.Issue
import com.calnovo.services.recommendations.response.RecommendationDto
import mapper.map as toIssue

/**
 * Recommended publications (similar publications, user recommendations) as issues to show.
 */
object RecommendationIssueMapper {
    /**
     * Calls the imported map extension under its alias, so this method does not call itself.
     */
    fun map(recommendation: RecommendationDto): Issue = recommendation.toIssue()
}
