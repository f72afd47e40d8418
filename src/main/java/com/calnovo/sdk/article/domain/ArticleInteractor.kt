/*
 * Loads a story together with its issue, turns the pair into either a full article or a preview,
 * and writes matching HTML to disk. getArticleData starts both network requests in parallel on the
 * IO dispatcher. handleResponse then picks the full or the preview path from the story's isAllowed
 * flag. Each path first builds the ArticleInformation, including any metered paywall, then saves
 * HTML built from it to a file located through FileSystemRepository before returning it.
 * isArticleDownloaded checks the same file location that the full path writes to.
 */
package com.calnovo.sdk.article.domain

import com.calnovo.sdk.article.data.StoryDetailsDto
import com.calnovo.sdk.article.domain.model.ArticleInformation
import com.calnovo.sdk.article.domain.model.Template
import com.calnovo.sdk.configuration.domain.UserRepository
import com.calnovo.sdk.downloader.data.network.model.IssueDetailsDto
import com.calnovo.sdk.downloader.domain.IssueService
import com.calnovo.sdk.filesystem.FileSystemRepository
import com.calnovo.sdk.meteredpaywall.domain.model.createSignInMeteredPaywall
import com.calnovo.sdk.meteredpaywall.domain.model.toMeteredPaywall
import com.calnovo.sdk.reader.createArticleHtmlFileData
import com.calnovo.sdk.reader.createPreviewStoryHtmlFileData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal class ArticleInteractor(
    private val userRepository: UserRepository,
    private val issueService: IssueService,
    private val articleService: ArticleService,
    private val fileSystemRepository: FileSystemRepository
) {

    /**
     * Returns only after both requests finish and the HTML file for the chosen path has been
     * written. A failure in either request surfaces from its await call.
     */
    suspend fun getArticleData(issueId: Int, storyId: Int, meteredPaywallEnabled: Boolean): ArticleInformation {
        // The issue request and the article request run concurrently, each in its own scope on the
        // IO dispatcher, rather than one after the other.
        val issueDeferred = CoroutineScope(Dispatchers.IO).async {
            issueService.getIssueDetail(userRepository.getCydenexId(), issueId)
        }
        val articleDeferred = CoroutineScope(Dispatchers.IO).async {
            val cydenexId = userRepository.getCydenexId()
            // Anonymous readers send a null userId, so the service sees no user.
            val userId = if (userRepository.isUserLogged()) {
                userRepository.getUserId()
            } else {
                null
            }
            // meteredPaywallEnabled is passed as the service's displayPreview argument.
            articleService.getArticle(cydenexId, issueId, storyId, userId, meteredPaywallEnabled)
        }
        return handleResponse(issueDeferred.await(), articleDeferred.await(), meteredPaywallEnabled)
    }

    private fun handleResponse(
        issueDetailsDto: IssueDetailsDto,
        storyDetailsDto: StoryDetailsDto,
        meteredPaywallEnabled: Boolean
    ): ArticleInformation = if (storyDetailsDto.isAllowed) {
        mapToArticleInformation(issueDetailsDto, storyDetailsDto)
            .also { storeArticleInformation(it) }
    } else {
        mapToPreviewArticleInformation(issueDetailsDto, storyDetailsDto, meteredPaywallEnabled)
            .also { storePreviewArticleInformation(it) }
    }

    private fun mapToArticleInformation(
        issueDetailsDto: IssueDetailsDto,
        storyDetailsDto: StoryDetailsDto
    ): ArticleInformation.Full =
        storyDetailsDto.meteredPaywallDto?.run {
            toMeteredPaywall()
                ?.apply {
                    // The paywall's issueName is set to the publication's name, while the returned
                    // Full object's issueName is the issue's own name.
                    issueName = issueDetailsDto.publication.name
                    articleName = storyDetailsDto.title
                }
        }.let { meteredPaywall ->
            ArticleInformation.Full(
                id = storyDetailsDto.id,
                title = storyDetailsDto.title,
                image = storyDetailsDto.featureImage,
                issueId = issueDetailsDto.id,
                issueName = issueDetailsDto.name,
                publicationId = issueDetailsDto.publication.id,
                publicationName = issueDetailsDto.publication.name,
                meteredPaywall = meteredPaywall,
                uniqueStoryId = storyDetailsDto.uniqueStoryId,
                isFeaturedArticle = storyDetailsDto.isFeaturedArticle,
                content = storyDetailsDto.content,
                template = Template(storyDetailsDto.template.cssList),
                issueCover = issueDetailsDto.coverImage
            )
        }

    private fun mapToPreviewArticleInformation(
        issueDetailsDto: IssueDetailsDto,
        storyDetailsDto: StoryDetailsDto,
        meteredPaywallEnabled: Boolean
    ): ArticleInformation.Preview {
        // Joins with the default ", " separator, so ["A", "B"] gives "A, B" and an empty list
        // gives "".
        val author = storyDetailsDto.authors.joinToString { it }
        // Unlike the full path, only issueName is set on this paywall and articleName is left
        // untouched.
        val storyMeteredPaywall = storyDetailsDto.meteredPaywallDto
            ?.toMeteredPaywall()
            ?.apply { issueName = issueDetailsDto.publication.name }
        // Anonymous users get the sign-in paywall when the metered paywall is enabled
        val meteredPaywall = if (meteredPaywallEnabled && !userRepository.isUserLogged()) {
            createSignInMeteredPaywall()
        } else {
            storyMeteredPaywall
        }
        return ArticleInformation.Preview(
            id = storyDetailsDto.id,
            title = storyDetailsDto.title,
            image = storyDetailsDto.featureImage,
            issueId = issueDetailsDto.id,
            issueName = issueDetailsDto.name,
            publicationId = issueDetailsDto.publication.id,
            publicationName = issueDetailsDto.publication.name,
            meteredPaywall = meteredPaywall,
            uniqueStoryId = storyDetailsDto.uniqueStoryId,
            excerpt = storyDetailsDto.excerpt,
            author = author
        )
    }

    private fun storeArticleInformation(articleInformation: ArticleInformation.Full) {
        // The file is keyed by publication, issue and story. isArticleDownloaded looks up this
        // same key.
        val articleFile = fileSystemRepository.getArticleFile(
            articleInformation.publicationId,
            articleInformation.issueId,
            articleInformation.id
        )
        val storyHtml = createArticleHtmlFileData(articleInformation.content, articleInformation.template.cssList)
        fileSystemRepository.putContentInFile(storyHtml, articleFile)
    }

    private fun storePreviewArticleInformation(articleInformationPreview: ArticleInformation.Preview) {
        // Preview files are keyed only by issue and story, and they live apart from full article
        // files, so storing a preview never makes isArticleDownloaded true.
        val previewArticleFile = fileSystemRepository.getPreviewArticleFile(
            articleInformationPreview.issueId,
            articleInformationPreview.id
        )
        val storyHtml = createPreviewStoryHtmlFileData(
            articleInformationPreview.title,
            articleInformationPreview.author,
            articleInformationPreview.excerpt,
            articleInformationPreview.image
        )
        fileSystemRepository.putContentInFile(storyHtml, previewArticleFile)
    }

    fun isArticleDownloaded(publicationId: Int, issueId: Int, articleId: Int): Boolean {
        val articleFile = fileSystemRepository.getArticleFile(
            publicationId,
            issueId,
            articleId
        )
        // A missing file and an empty file both count as not downloaded.
        return articleFile.exists() && articleFile.length() > 0
    }
}
