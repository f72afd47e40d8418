/*
 * Converts bookmarks between database rows (BookmarkStory, BookmarkPdf), network BookmarkDto
 * objects and the StoryBookmark and PdfBookmark models. Rows read from storage go through the
 * convert methods, which map each row and then point its thumbnail at a file on disk when that
 * file exists. Models written back to storage get a fingerprint built from the owner, the type,
 * the user and the ids, then hashed. DTOs carry their ids as strings, which are parsed into
 * numbers. The object holds no state, so each call passes in the FileSystemRepository it needs.
 */
package com.calnovo.sdk.bookmarks.domain.mapper

import com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdf
import com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStory
import com.calnovo.sdk.base.presentation.utils.StringUtils
import com.calnovo.sdk.bookmarks.data.network.model.BookmarkDto
import com.calnovo.sdk.bookmarks.data.network.model.PdfBookmark
import com.calnovo.sdk.bookmarks.data.network.model.StoryBookmark
import com.calnovo.sdk.filesystem.FileSystemRepository
import java.io.File
import java.net.MalformedURLException
import java.net.URL

internal object BookmarkConverter {

    /**
     * Keeps the input order and returns one model per row. A thumbnail that is not a valid URL
     * throws MalformedURLException out of the whole call, so no list is returned.
     */
    @Throws(MalformedURLException::class)
    fun convertStoryBookmarks(
        storyBookmarkTables: List<BookmarkStory>,
        fileSystemRepository: FileSystemRepository,
    ): List<StoryBookmark> {
        val storyBookmarkList = mutableListOf<StoryBookmark>()
        for (articleTable in storyBookmarkTables) {
            val storyBookmark = mapToStoryBookmark(articleTable)
            // A null or empty thumbnail skips the file lookup. Otherwise the local file is located
            // by publication, issue and story, plus the file name taken from the thumbnail URL.
            val fileName: File? =
                if (storyBookmark.storyThumbnail.isNullOrEmpty()) {
                    null
                } else {
                    fileSystemRepository.getStoryFile(
                        storyBookmark.publicationId,
                        storyBookmark.issueId,
                        storyBookmark.storyId,
                        fileSystemRepository.getFileNameFromUrl(URL(storyBookmark.storyThumbnail)),
                    )
                }
            // If the file is on disk, the model gets its local path; if not, it keeps the
            // thumbnail value it came with.
            if (fileName != null && fileName.exists()) {
                storyBookmark.storyThumbnail = fileName.path
            } else {
                storyBookmark.storyThumbnail = storyBookmark.storyThumbnail
            }
            storyBookmarkList.add(storyBookmark)
        }
        return storyBookmarkList
    }

    /**
     * Works like convertStoryBookmarks, except that the thumbnail file is found by publication,
     * issue and pdfIndex alone, so the stored thumbnail URL is never parsed here.
     */
    @Throws(MalformedURLException::class)
    fun convertPdfBookmarks(
        pdfBookmarkTables: List<BookmarkPdf>,
        fileSystemRepository: FileSystemRepository,
    ): List<PdfBookmark> {
        val pdfBookmarkList = mutableListOf<PdfBookmark>()
        for (pdfBookmarkTable in pdfBookmarkTables) {
            val localBook = mapToPdfBookmark(pdfBookmarkTable)
            val thumbnail = fileSystemRepository.getPdfThumbFile(
                localBook.publicationId,
                localBook.issueId,
                localBook.pdfIndex,
            )
            // If the file is missing, the model keeps the thumbnail stored in the row.
            if (thumbnail.exists()) {
                localBook.pdfThumbnail = thumbnail.path
            } else {
                localBook.pdfThumbnail = localBook.pdfThumbnail
            }
            pdfBookmarkList.add(localBook)
        }
        return pdfBookmarkList
    }

    /**
     * Passes whether the row status equals 0 as a flag, instead of passing the status number
     * itself.
     */
    fun mapToStoryBookmark(localDto: BookmarkStory): StoryBookmark {
        return StoryBookmark(
            localDto.id,
            localDto.publicationId,
            localDto.issueId,
            localDto.storyId,
            localDto.storyTitle,
            localDto.storyThumbnail,
            localDto.publicationName,
            localDto.issueName,
            localDto.issueCover,
            localDto.modifiedAt,
            localDto.createdAt,
            localDto.publishDate,
            localDto.status == 0,
            localDto.ownerId,
            localDto.fingerprint,
        )
    }

    /**
     * Sets the id to 0 because a DTO has no local row id. If any of the id strings is not a
     * number, toInt or toLong throws NumberFormatException.
     */
    fun mapToStoryBookmark(dto: BookmarkDto): StoryBookmark {
        return StoryBookmark(
            0,
            dto.publicationId.toInt(),
            dto.issueId.toInt(),
            dto.articleId.toInt(),
            dto.articleTitle,
            dto.thumbnail,
            dto.publicationName,
            dto.issueName,
            dto.issueCover,
            dto.updatedAt,
            dto.createdAt,
            dto.publishDate,
            dto.isDeleted,
            dto.userId.toLong(),
            dto.uuid,
        )
    }

    /**
     * Maps the row in the same way as the story overload, including the check on status.
     */
    fun mapToPdfBookmark(localDto: BookmarkPdf): PdfBookmark {
        return PdfBookmark(
            localDto.id,
            localDto.publicationId,
            localDto.issueId,
            localDto.pdfIndex,
            localDto.publicationName,
            localDto.issueName,
            localDto.issueCover,
            localDto.pdfThumbnail,
            localDto.folioNumber,
            localDto.modifiedAt,
            localDto.createdAt,
            localDto.publishDate,
            localDto.status == 0,
            localDto.ownerId,
            localDto.fingerprint,
        )
    }

    /**
     * The DTO page string becomes pdfIndex, so a PDF bookmark whose page is empty throws
     * NumberFormatException.
     */
    fun mapToPdfBookmark(dto: BookmarkDto): PdfBookmark {
        return PdfBookmark(
            0,
            dto.publicationId.toInt(),
            dto.issueId.toInt(),
            dto.page.toInt(),
            dto.publicationName,
            dto.issueName,
            dto.issueCover,
            dto.thumbnail,
            dto.folioNumber,
            dto.updatedAt,
            dto.createdAt,
            dto.publishDate,
            dto.isDeleted,
            dto.userId.toLong(),
            dto.uuid,
        )
    }

    /**
     * Builds a row for storage. isActive is stored as isSynchronized, syncStatus is stored as
     * status, and a null title or thumbnail becomes an empty string.
     */
    fun mapToStoryBookmark(
        storyBookmark: StoryBookmark,
        userID: Int,
        isActive: Boolean,
        syncStatus: Int,
    ): BookmarkStory {
        // The parts are joined with no separator: owner 7, user 3, publication 12, issue 45 and
        // story 9 give 7TEXT312459, which is then hashed. If the hash returns null, !! throws.
        val fingerPrint = "${storyBookmark.ownerId}TEXT$userID${storyBookmark.publicationId}${storyBookmark.issueId}${storyBookmark.storyId}"
        return BookmarkStory(
            publicationId = storyBookmark.publicationId,
            issueId = storyBookmark.issueId,
            storyId = storyBookmark.storyId,
            fingerprint = StringUtils.convertToMD5(fingerPrint)!!,
            storyTitle = storyBookmark.storyTitle.orEmpty(),
            storyThumbnail = storyBookmark.storyThumbnail.orEmpty(),
            publicationName = storyBookmark.publicationName,
            issueName = storyBookmark.issueName,
            issueCover = storyBookmark.issueCover,
            publishDate = storyBookmark.publishDate,
            ownerId = storyBookmark.ownerId.toLong(),
            ownerAuthType = 0,
            status = syncStatus,
            isSynchronized = isActive,
            createdAt = storyBookmark.createdAt,
            modifiedAt = storyBookmark.updatedAt,
        )
    }

    /**
     * Builds a storage row for a PDF bookmark the same way as mapToStoryBookmark, with a null
     * thumbnail or folio number stored as an empty string.
     */
    fun mapToPdfBookmarkTable(
        pdfBookmark: PdfBookmark,
        userID: Int,
        isActive: Boolean,
        syncStatus: Int,
    ): BookmarkPdf {
        // The key is built in the same way as for stories, but with PDF as the type and pdfIndex
        // in place of the story id.
        val fingerPrint = "${pdfBookmark.ownerId}PDF" + "$userID${pdfBookmark.publicationId}${pdfBookmark.issueId}${pdfBookmark.pdfIndex}"
        return BookmarkPdf(
            publicationId = pdfBookmark.publicationId,
            issueId = pdfBookmark.issueId,
            pdfIndex = pdfBookmark.pdfIndex,
            fingerprint = StringUtils.convertToMD5(fingerPrint)!!,
            publicationName = pdfBookmark.publicationName,
            issueName = pdfBookmark.issueName,
            issueCover = pdfBookmark.issueCover,
            pdfThumbnail = pdfBookmark.pdfThumbnail.orEmpty(),
            folioNumber = pdfBookmark.folioNumber.orEmpty(),
            publishDate = pdfBookmark.publishDate,
            ownerId = pdfBookmark.ownerId.toLong(),
            ownerAuthType = 0,
            status = syncStatus,
            isSynchronized = isActive,
            createdAt = pdfBookmark.createdAt,
            modifiedAt = pdfBookmark.updatedAt,
        )
    }
}
