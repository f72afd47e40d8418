package com.calnovo.sdk

import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId

/**
 * Interface to open the reader components (issues and articles) of the Calnovo Pro SDK.
 */
interface CalnovoProReader {
    /**
     * Open a reader to render the content of an issue.
     *
     * @param issueId The id that refers to the Issue
     * @throws CalnovoException if an error occurs opening Reader
     */
    @Throws(CalnovoException::class)
    suspend fun openReader(issueId: Int)

    /**
     * Open a reader to render the content of an article.
     *
     * @param issueId The id that refers to the Issue
     * @param articleId The id that refers to an Article to be opened inside the Issue
     * @param sourceScreen The source from where the action was started
     * @param uniqueStoryId The unique story id identifier from the article information.
     * @throws CalnovoException if an error occurs opening Article
     */
    @Throws(CalnovoException::class)
    suspend fun openArticle(
        issueId: Int,
        articleId: Int,
        sourceScreen: String = "",
        uniqueStoryId: String? = null
    )

    /**
     * Open a reader to render the content of an article.
     *
     * @param articleId The id that refers to an Article that will be opened.
     * @param issueId The id that refers to the Issue that contains the article
     * @param sourceScreen This field will hold the name of the screen or section where the user has started the open article flow.
     * @throws CalnovoException if an error occurs opening Article
     */
    @Throws(CalnovoException::class)
    suspend fun openArticle(
        articleId: String,
        issueId: String,
        sourceScreen: String
    )

    /**
     * Open a reader to render the article that refers to the given story.
     *
     * @param issueId id of the issue that contains the story
     * @param storyId id of the story containing the article
     * @throws CalnovoException if an error occurs opening Reader
     */
    @Throws(CalnovoException::class)
    suspend fun openReaderByStory(issueId: Int, storyId: Int)

    /**
     * Open a reader to render the issue described with the given parameters.
     *
     * @param issueId id of the issue to be open
     * @param page page number to be open
     * @throws CalnovoException if an error occurs opening Reader
     */
    @Throws(CalnovoException::class)
    suspend fun openReaderByPage(
        issueId: Int,
        page: Int
    )
    /**
     * Open a list of articles inside an Issue
     * @param articleIds list of articles that will be open
     * @param initialArticleId the article shown first
     * @param sourceScreen the source screen from where the open articles flow is started
     * @param uniqueStoryId the unique story id identifier from the article information.
     * @param swipeInput input data for to be injected in swipe features
     */
    @Throws(CalnovoException::class)
    suspend fun openArticles(
        articleIds: List<IssueArticleId>,
        initialArticleId: Int,
        sourceScreen: String = "",
        uniqueStoryId: String? = null,
        swipeInput: ArticleSwipeInput? = null
    )
}
