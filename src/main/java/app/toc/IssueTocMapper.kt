/*
 * Maps an issue's table-of-contents DTOs into IssueTocInformation, one story per DTO in the same
 * order. Image URLs are chosen by each image's portrait flag, while width, height and aspect ratio
 * always come from the first image. Saved state is a membership check of uniqueStoryId in the
 * given ids.
 */
package app.toc

import toc.model.IssueTocInformation
import toc.model.TocStory as IssueTocItem
import com.calnovo.services.model.response.IssueTocInformationDto

public object IssueTocMapper {

    /**
     * A null savedArticleIds leaves isSaved null rather than false. An empty image list yields empty URLs
     * and zero sizes.
     */
    public fun transformToIssueTocList(
        issueTocList: List<IssueTocInformationDto>,
        savedArticleIds: List<String>?,
        issueId: Int
    ): IssueTocInformation {
        return IssueTocInformation(
            stories = issueTocList.map { toc ->
                val landscapeImageUrl = if (toc.images.isNotEmpty()) {
                    // A null portrait flag counts as landscape here; with no match the URL is
                    // empty.
                    toc.images.find { it.portrait != true }?.imageUrl ?: ""
                } else ""

                val portraitImageUrl = if (toc.images.isNotEmpty()) {
                    // Only a flag of exactly true qualifies, so null-flagged images never fill the
                    // portrait URL.
                    toc.images.find { it.portrait == true }?.imageUrl ?: ""
                } else ""

                // Taken from images[0] whatever its orientation, so the size need not belong to
                // the landscape image.
                val width = if (toc.images.isNotEmpty()) toc.images[0].width ?: 0 else
                    0

                val height = if (toc.images.isNotEmpty()) toc.images[0].height ?: 0 else
                    0

                val aspectRatio = if (toc.images.isNotEmpty()) {
                    toc.images[0].aspectRatio ?: 0.0
                } else 0.0

                IssueTocItem(
                    id = toc.id,
                    uniqueStoryId = toc.uniqueStoryId,
                    title = toc.name,
                    section = toc.section,
                    excerpt = toc.excerpt ?: "",
                    imageLandscape = landscapeImageUrl,
                    imagePortrait = portraitImageUrl,
                    readingTime = toc.readingTime,
                    width = width,
                    height = height,
                    aspectRatio = aspectRatio,
                    isSaved = savedArticleIds?.contains(toc.uniqueStoryId),
                    issueId = issueId
                )
            }
        )
    }
}
