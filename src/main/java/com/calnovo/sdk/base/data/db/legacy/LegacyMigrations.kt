/*
 * Copies the contents of an old SQLite database into the DAOs of SdkDatabase. Each table is read
 * through its own extension function and written with one blocking bulk insert, all inside a
 * single transaction of the new database. Publications and issues return their id sets, and
 * stories return a map from the old story row id to an issue and story pair. Later steps use the
 * map to resolve ads, images, search content and story PDFs, and use the sets to filter download
 * rows, so the step order in migrate18To19 has to hold. Optional columns are found by reading the
 * old schema with an empty query, then dropped from the column list, and defaults fill the missing
 * values.
 */
package com.calnovo.sdk.base.data.db.legacy

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.calnovo.sdk.CalnovoApiConfiguration
import com.calnovo.sdk.base.data.db.SdkDatabase
import com.calnovo.sdk.base.data.db.features.ads.AdEntity
import com.calnovo.sdk.base.data.db.features.bookmarkpdf.BookmarkPdfEntity
import com.calnovo.sdk.base.data.db.features.bookmarkstory.BookmarkStoryEntity
import com.calnovo.sdk.base.data.db.features.download.DownloadMetadataEntity
import com.calnovo.sdk.base.data.db.features.download.DownloadPriorityEntity
import com.calnovo.sdk.base.data.db.features.issue.IssueEntity
import com.calnovo.sdk.base.data.db.features.pdfpage.PdfPageEntity
import com.calnovo.sdk.base.data.db.features.publication.PublicationEntity
import com.calnovo.sdk.base.data.db.features.story.StoryEntity
import com.calnovo.sdk.base.data.db.features.storyimage.StoryImageEntity
import com.calnovo.sdk.base.data.db.features.storypdf.StoryPdfEntity
import com.calnovo.sdk.base.data.db.features.storysearchcontent.StorySearchContentEntity
import com.calnovo.sdk.base.presentation.utils.StringUtils
import com.calnovo.sdk.downloader.domain.DownloadStatus
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Singleton entry point for the legacy copy. Both dependencies are Dagger Lazy, so the new
 * database and the API configuration are not created until a migration step first calls get(). The
 * configuration is read only to build bookmark fingerprints.
 */
@Singleton
class LegacyMigrations @Inject constructor(
    private val newDatabase: dagger.Lazy<SdkDatabase>,
    private val apiConfiguration: dagger.Lazy<CalnovoApiConfiguration>
) {

    /**
     * Only oldVersion decides the work: any value of 18 or lower runs the 18-to-19 copy, any
     * higher value does nothing, and newVersion is only logged.
     */
    fun migrate(oldDb: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        Timber.d("Migrating legacy database from $oldVersion to $newVersion")

        // Every insert of every step goes through this one transaction block, so an exception from
        // any table stops the steps after it.
        newDatabase.get().runInTransaction {
            if (oldVersion <= 18) {
                migrate18To19(oldDb)
            }
        }
    }

    /**
     * Publications and issues go first because their id sets filter the two download tables.
     * Stories go before ads, images, search content and story PDFs because those four resolve
     * their rows through the map it returns. Bookmarks depend on no earlier result.
     */
    private fun migrate18To19(oldDb: SQLiteDatabase) {
        // The order also matters
        val publicationIds = oldDb.migratePublications()
        val issueIds = oldDb.migrateIssues()
        oldDb.migratePdfPages()
        val storyIssueIds = oldDb.migrateStories()
        oldDb.migrateAds(storyIssueIds)
        oldDb.migrateStoryImages(storyIssueIds)
        oldDb.migrateStorySearchContent(storyIssueIds)
        oldDb.migrateStoryPdf(storyIssueIds)
        oldDb.migrateBookmarkStory()
        oldDb.migrateBookmarkPdf()
        oldDb.migrateDownloadMetadata(publicationIds, issueIds)
        oldDb.migrateDownloadPriority(publicationIds, issueIds)
    }

    /**
     * Runs transform once per row with the cursor as receiver and collects the results in row
     * order. The cursor is closed by use even when transform throws. T may be nullable, which lets
     * callers return null to mark a row for dropping.
     */
    private fun <T> Cursor.mapAll(transform: Cursor.() -> T): List<T> {
        return use {
            buildList<T> {
                // A fresh cursor starts before the first row, so moveToNext visits each row
                // exactly once, and a table with no rows gives an empty list.
                while (moveToNext()) {
                    add(transform())
                }
            }
        }
    }

    /**
     * Cursor indices follow the column order passed to queryAll, so allow_pdf is index 2 and
     * allow_xml is index 3. Only the value 1 maps to true, so 0, 2 or a NULL all map to false.
     */
    private fun SQLiteDatabase.migratePublications(): Set<Int> {
        val result = queryAll(TABLE_PUBLICATION,
            FIELD_PUBLICATION_ID, FIELD_NAME, FIELD_ALLOW_PDF, FIELD_ALLOW_XML
        ).mapAll {
            PublicationEntity(
                publicationId = getInt(0),
                name = if (isNull(1)) "" else getString(1),
                allowXml = getInt(3) == 1,
                allowPdf = getInt(2) == 1
            )
        }
        newDatabase.get().publicationDao.insertAllBlocking(result)
        // These ids later decide which download metadata and priority rows survive.
        return result.map { it.publicationId }.toSet()
    }

    private fun SQLiteDatabase.migrateIssues(): Set<Int> {
        var containLastOpenedDate: Boolean
        var containDownloadStatus: Boolean
        // LIMIT 0 returns no rows, but the cursor still reports the table's column names, so
        // getColumnIndex returns -1 only when the column is absent.
        rawQuery("SELECT * FROM $TABLE_ISSUES LIMIT 0", null).use {
            containLastOpenedDate = it.getColumnIndex(FIELD_LAST_OPENED_DATE) != -1
            containDownloadStatus = it.getColumnIndex(FIELD_DOWNLOAD_STATUS) != -1
        }
        // The list order sets the cursor indices. The two optional columns sit last, so removing
        // them cannot shift indices 0 to 15.
        val columns = mutableListOf(FIELD_ISSUE_ID, FIELD_PUBLICATION_ID, FIELD_NAME, FIELD_HAS_XML, FIELD_HAS_PDF,
            FIELD_ALLOW_PDF, FIELD_ALLOW_XML, FIELD_COVER_IMAGE, FIELD_ISSUE_LEGACY_ID, FIELD_LAST_READ_POSITION,
            FIELD_LAST_READER_MODE, FIELD_ISSUE_DIR, FIELD_RTL, FIELD_PUBLISH_DATE, FIELD_OWNER_ID,
            FIELD_OWNER_AUTH_TYPE, FIELD_LAST_OPENED_DATE, FIELD_DOWNLOAD_STATUS)
        if (!containLastOpenedDate) {
            columns.remove(FIELD_LAST_OPENED_DATE)
        }
        if (!containDownloadStatus) {
            columns.remove(FIELD_DOWNLOAD_STATUS)
        }
        val result = queryAll(TABLE_ISSUES, *columns.toTypedArray()).mapAll {
            // The two optional columns are read by name because their index moves. If only
            // download_status exists, it sits at index 16 instead of 17. A missing download status
            // defaults to the ordinal of DownloadStatus.DOWNLOADED, and a missing last opened date
            // defaults to 0.
            IssueEntity(
                issueId = getInt(0),
                issueLegacyId = getInt(8),
                publicationId = getInt(1),
                name = if (isNull(2)) "" else getString(2),
                coverImage = if (isNull(7)) "" else getString(7),
                hasPdf = getInt(4) == 1,
                hasXml = getInt(3) == 1,
                allowPdf = getInt(5) == 1,
                allowXml = getInt(6) == 1,
                issueDir = if (isNull(11)) "" else getString(11),
                rightToLeft = getInt(12) == 1,
                publishDate = getLong(13),
                ownerId = getLong(14),
                ownerAuthType = getInt(15),
                downloadStatus = if (containDownloadStatus) getInt(getColumnIndexOrThrow(FIELD_DOWNLOAD_STATUS))
                else DownloadStatus.DOWNLOADED.ordinal,
                lastReadPosition = getInt(9),
                lastReaderMode = getInt(10),
                lastOpenedDate = if (containLastOpenedDate) getLong(getColumnIndexOrThrow(FIELD_LAST_OPENED_DATE))
                else 0
            )
        }
        newDatabase.get().issueDao.insertAllBlocking(result)
        // Used together with the publication ids to filter the download tables.
        return result.map { it.issueId }.toSet()
    }

    /**
     * Pages keep their old id and issue id unchanged and are not checked against the migrated
     * issues. A NULL folio number or thumbnail becomes an empty string.
     */
    private fun SQLiteDatabase.migratePdfPages() {
        val result = queryAll(TABLE_PDF_PAGES, FIELD_ID, FIELD_ISSUE_ID, FIELD_INDEX, FIELD_FOLIO_NUMBER,
            FIELD_THUMBNAIL
        ).mapAll {
            PdfPageEntity(
                id = getInt(0),
                issueId = getInt(1),
                index = getInt(2),
                folioNumber = if (isNull(3)) "" else getString(3),
                thumbnail = if (isNull(4)) "" else getString(4)
            )
        }
        newDatabase.get().pdfPageDao.insertAllBlocking(result)
    }

    /**
     * Besides inserting the stories, returns a map keyed by the old id column. StoryEntity does
     * not keep that id, so the four story-linked tables can only reach the issue and story ids
     * through this map.
     */
    private fun SQLiteDatabase.migrateStories(): Map<Int, IssueStoryId> {
        var containIntro: Boolean
        rawQuery("SELECT * FROM $TABLE_STORIES LIMIT 0", null).use {
            containIntro = it.getColumnIndex(FIELD_INTRO) != -1
        }

        // The map is filled as a side effect while mapAll walks the cursor, so it is complete only
        // after the query finishes. If the same old id appears twice, the later row overwrites the
        // earlier entry.
        val map = mutableMapOf<Int, IssueStoryId>()
        val columns = mutableListOf(FIELD_ID, FIELD_STORY_ID, FIELD_ISSUE_ID, FIELD_INDEX, FIELD_TITLE,
            FIELD_THUMBNAIL, FIELD_PAGE_RANGE, FIELD_SECTION_NAME, FIELD_INTRO)
        // intro is the last column, so index 8 is read only when it exists. Otherwise intro is
        // stored as an empty string.
        if (!containIntro) columns.remove(FIELD_INTRO)
        val result = queryAll(TABLE_STORIES, *columns.toTypedArray()).mapAll {
            val id = getInt(0)
            val storyId = getInt(1)
            val issueId = getInt(2)
            map[id] = IssueStoryId(issueId, storyId)
            StoryEntity(
                issueId = issueId,
                storyId = storyId,
                index = getInt(3),
                title = if (isNull(4)) "" else getString(4),
                intro = if (containIntro) { if (isNull(8)) "" else getString(8) } else "",
                thumbnail = if (isNull(5)) "" else getString(5),
                pageRange = if (isNull(6)) "" else getString(6),
                sectionName = if (isNull(7)) "" else getString(7)
            )
        }
        newDatabase.get().storyDao.insertAllBlocking(result)
        return map
    }

    /**
     * Ads whose story cannot be resolved are left out of the new table.
     */
    private fun SQLiteDatabase.migrateAds(storyIssueIds: Map<Int, IssueStoryId>) {
        var containFolio: Boolean
        rawQuery("SELECT * FROM $TABLE_ADS LIMIT 0", null).use {
            containFolio = it.getColumnIndex(FIELD_FOLIO) != -1
        }

        val columns = mutableListOf(FIELD_ID, FIELD_AD_ID, FIELD_INDEX, FIELD_FILE_LANDSCAPE,
            FIELD_FILE_PORTRAIT, FIELD_URL, FIELD_STORY_ID, FIELD_FOLIO)
        if (!containFolio) columns.remove(FIELD_FOLIO)
        val result = queryAll(TABLE_ADS, *columns.toTypedArray()).mapAll {
            // The value at index 6 (story_id) is looked up against the stories table's id column,
            // not its story_id. For example, story_id 42 finds the stories row with id 42 and, if
            // that row has issue 7 and story 3, stores issueId 7 and storyId 3. If the key is
            // missing, the lambda returns null and filterNotNull drops the ad.
            val (issueId, storyId) = storyIssueIds[getInt(6)] ?: return@mapAll null
            // Unlike the other text fields, the landscape and portrait files stay null when NULL
            // in the old row. A missing folio column gives an empty folio.
            AdEntity(
                id = getInt(0),
                issueId = issueId,
                storyId = storyId,
                adId = getInt(1),
                idx = getInt(2),
                landscapeFile = if (isNull(3)) null else getString(3),
                portraitFile = if (isNull(4)) null else getString(4),
                url = if (isNull(5)) "" else getString(5),
                folio = if (containFolio) { if (isNull(7)) "" else getString(7) } else ""
            )
        }.filterNotNull()
        newDatabase.get().adDao.insertAllBlocking(result)
    }

    /**
     * Same resolution as ads: index 2 is an old stories id, and unmatched images are dropped.
     */
    private fun SQLiteDatabase.migrateStoryImages(storyIssueIds: Map<Int, IssueStoryId>) {
        val result = queryAll(TABLE_STORIES_IMAGE, FIELD_ID, FIELD_IMAGE_URL, FIELD_STORY_ID).mapAll {
            val (issueId, storyId) = storyIssueIds[getInt(2)] ?: return@mapAll null
            StoryImageEntity(
                id = getInt(0),
                issueId = issueId,
                storyId = storyId,
                imageUrl = if (isNull(1)) "" else getString(1)
            )
        }.filterNotNull()
        newDatabase.get().storyImageDao.insertAllBlocking(result)
    }

    /**
     * The issue id comes from the story map, not from the issue_id value read at index 1.
     */
    private fun SQLiteDatabase.migrateStorySearchContent(storyIssueIds: Map<Int, IssueStoryId>) {
        // Only the query and mapping are inside the try. On any exception the method returns
        // without inserting, while errors from the insert itself still propagate.
        val result = try {
            queryAll(TABLE_STORIES_SEARCH_CONTENT, FIELD_ID, FIELD_ISSUE_ID, FIELD_STORY_ID, FIELD_TITLE,
                FIELD_CONTENT
            ).mapAll {
                val (issueId, storyId) = storyIssueIds[getInt(2)] ?: return@mapAll null
                StorySearchContentEntity(
                    id = getInt(0),
                    issueId = issueId,
                    storyId = storyId,
                    title = if (isNull(3)) "" else getString(3),
                    content = if (isNull(4)) "" else getString(4)
                )
            }.filterNotNull()
        } catch (exception: Exception) {
            // Older databases may not have this table; skip it.
            return
        }
        newDatabase.get().storySearchContentDao.insertAllBlocking(result)
    }

    /**
     * page_id is copied unchanged. It matches migrated pages only because migratePdfPages keeps
     * each page's old id. Index 1 is resolved through the story map, and unmatched rows are
     * dropped.
     */
    private fun SQLiteDatabase.migrateStoryPdf(storyIssueIds: Map<Int, IssueStoryId>) {
        val result = queryAll(TABLE_STORIES_PDF, FIELD_ID, FIELD_STORY_ID, FIELD_PAGE_ID).mapAll {
            val (issueId, storyId) = storyIssueIds[getInt(1)] ?: return@mapAll null
            StoryPdfEntity(
                id = getInt(0),
                issueId = issueId,
                storyId = storyId,
                pageId = getInt(2)
            )
        }.filterNotNull()
        newDatabase.get().storyPdfDao.insertAllBlocking(result)
    }

    /**
     * Bookmarks are copied without checking that their publication, issue or story was migrated.
     */
    private fun SQLiteDatabase.migrateBookmarkStory() {
        var containFingerPrint: Boolean
        rawQuery("SELECT * FROM $TABLE_BOOKMARK_STORY LIMIT 0", null).use {
            containFingerPrint = it.getColumnIndex(FIELD_FINGERPRINT) != -1
        }

        val columns = mutableListOf(FIELD_ID, FIELD_PUBLICATION_ID, FIELD_ISSUE_ID, FIELD_STORY_ID,
            FIELD_STORY_TITLE, FIELD_STORY_THUMBNAIL, FIELD_PUBLICATION_NAME, FIELD_ISSUE_NAME, FIELD_ISSUE_COVER,
            FIELD_PUBLISH_DATE, FIELD_OWNER_ID, FIELD_OWNER_AUTH_TYPE, FIELD_MODIFIED, FIELD_FINGERPRINT,
            FIELD_STATUS, FIELD_SYNCHRONIZED, FIELD_CREATED_AT)
        // A fingerprint column is taken to mean status, synchronized and created_at exist as well.
        // All four are the last columns, so indices 0 to 12 stay fixed when they are removed.
        if (!containFingerPrint) {
            columns.remove(FIELD_FINGERPRINT)
            columns.remove(FIELD_STATUS)
            columns.remove(FIELD_SYNCHRONIZED)
            columns.remove(FIELD_CREATED_AT)
        }
        val result = queryAll(TABLE_BOOKMARK_STORY, *columns.toTypedArray()).mapAll {
            // Without the newer columns, status defaults to 1, isSynchronized to false and
            // createdAt to 0. The branch below then replaces the fingerprint and createdAt.
            val result = BookmarkStoryEntity(
                id = getInt(0),
                publicationId = getInt(1),
                issueId = getInt(2),
                storyId = getInt(3),
                storyTitle = if (isNull(4)) "" else getString(4),
                storyThumbnail = if (isNull(5)) "" else getString(5),
                publicationName = if (isNull(6)) "" else getString(6),
                issueName = if (isNull(7)) "" else getString(7),
                issueCover = if (isNull(8)) "" else getString(8),
                publishDate = getLong(9),
                ownerId = getLong(10),
                ownerAuthType = getInt(11),
                modifiedAt = getLong(12),
                fingerprint = if (containFingerPrint) { if (isNull(13)) "" else getString(13) } else "",
                status = if (containFingerPrint) getInt(14) else 1,
                isSynchronized = if (containFingerPrint) getInt(15) == 1 else false,
                createdAt = if (containFingerPrint) getLong(16) else 0L
            )
            // Old schemas have no fingerprint: derive it and use the modification time as creation time
            if (!containFingerPrint) {
                // The input string joins the parts with no separator. For ownerId 5, publicationId
                // 2, issueId 7 and storyId 9, it is "5TEXT", then the projectId, then "279". The
                // result of StringUtils.convertToMD5 on that string is stored.
                val fingerPrint = StringUtils.convertToMD5(result.ownerId.toString() + "TEXT"
                        + apiConfiguration.get().projectId + result.publicationId + result.issueId + result.storyId)
                result.copy(fingerprint = fingerPrint, createdAt = result.modifiedAt)
            } else {
                result
            }
        }
        newDatabase.get().bookmarkStoryDao.insertAllBlocking(result)
    }

    /**
     * Same structure as migrateBookmarkStory, but with a PDF page index in place of a story and
     * extra thumbnail and folio text columns.
     */
    private fun SQLiteDatabase.migrateBookmarkPdf() {
        var containFingerPrint: Boolean
        rawQuery("SELECT * FROM $TABLE_BOOKMARK_PDF LIMIT 0", null).use {
            containFingerPrint = it.getColumnIndex(FIELD_FINGERPRINT) != -1
        }

        val columns = mutableListOf(FIELD_ID, FIELD_PUBLICATION_ID, FIELD_ISSUE_ID, FIELD_PDF_INDEX,
            FIELD_PUBLICATION_NAME, FIELD_ISSUE_NAME, FIELD_ISSUE_COVER, FIELD_PDF_THUMBNAIL,
            FIELD_FOLIO_NUMBER, FIELD_PUBLISH_DATE, FIELD_OWNER_ID, FIELD_OWNER_AUTH_TYPE, FIELD_MODIFIED,
            FIELD_FINGERPRINT, FIELD_STATUS, FIELD_SYNCHRONIZED, FIELD_CREATED_AT)
        if (!containFingerPrint) {
            columns.remove(FIELD_FINGERPRINT)
            columns.remove(FIELD_STATUS)
            columns.remove(FIELD_SYNCHRONIZED)
            columns.remove(FIELD_CREATED_AT)
        }
        val result = queryAll(TABLE_BOOKMARK_PDF, *columns.toTypedArray()).mapAll {
            val result = BookmarkPdfEntity(
                id = getInt(0),
                publicationId = getInt(1),
                issueId = getInt(2),
                pdfIndex = getInt(3),
                publicationName = if (isNull(4)) "" else getString(4),
                issueName = if (isNull(5)) "" else getString(5),
                issueCover = if (isNull(6)) "" else getString(6),
                pdfThumbnail = if (isNull(7)) "" else getString(7),
                folioNumber = if (isNull(8)) "" else getString(8),
                publishDate = getLong(9),
                ownerId = getLong(10),
                ownerAuthType = getInt(11),
                modifiedAt = getLong(12),
                fingerprint = if (containFingerPrint) { if (isNull(13)) "" else getString(13) } else "",
                status = if (containFingerPrint) getInt(14) else 1,
                isSynchronized = if (containFingerPrint) getInt(15) == 1 else false,
                createdAt = if (containFingerPrint) getLong(16) else 0L
            )
            // Old schemas have no fingerprint: derive it and use the modification time as creation time
            if (!containFingerPrint) {
                // The input here is ownerId, "PDF", projectId, publicationId, issueId and
                // pdfIndex. For example, ownerId 5, publicationId 2, issueId 7 and pdfIndex 0 give
                // "5PDF", then the projectId, then "270".
                val fingerPrint = StringUtils.convertToMD5(result.ownerId.toString() + "PDF"
                        + apiConfiguration.get().projectId + result.publicationId + result.issueId + result.pdfIndex)
                result.copy(fingerprint = fingerPrint, createdAt = result.modifiedAt)
            } else {
                result
            }
        }
        newDatabase.get().bookmarkPdfDao.insertAllBlocking(result)
    }

    private fun SQLiteDatabase.migrateDownloadMetadata(
        publicationIds: Set<Int>,
        issueIds: Set<Int>
    ) {
        // A row survives only if both its publication id and its issue id were migrated. storyId
        // and adId are copied as stored, with no lookup through the story map.
        val result = queryAll(TABLE_DOWNLOAD_METADATA, FIELD_ID, FIELD_PUBLICATION_ID, FIELD_ISSUE_ID,
            FIELD_URL, FIELD_PATH, FIELD_STORY_ID, FIELD_AD_ID, FIELD_COMPLETED, FIELD_PAGE_NUMBER, FIELD_TYPE
        ).mapAll {
            DownloadMetadataEntity(
                id = getInt(0),
                publicationId = getInt(1),
                issueId = getInt(2),
                url = if (isNull(3)) "" else getString(3),
                path = if (isNull(4)) "" else getString(4),
                storyId = getInt(5),
                adId = getInt(6),
                completed = getInt(7) == 1,
                pageNumber = getInt(8),
                type = getInt(9)
            )
        }.filter { publicationIds.contains(it.publicationId) && issueIds.contains(it.issueId) }
        newDatabase.get().downloadMetadataDao.insertAllBlocking(result)
    }

    private fun SQLiteDatabase.migrateDownloadPriority(
        publicationIds: Set<Int>,
        issueIds: Set<Int>
    ) {
        // The old table has no id column here. priority_timestamp is read as a Long priority and
        // filtered by the same publication and issue id rule as download metadata.
        val result = queryAll(TABLE_DOWNLOAD_PRIORITY, FIELD_PUBLICATION_ID, FIELD_ISSUE_ID, FIELD_PRIORITY_TIMESTAMP)
            .mapAll {
                DownloadPriorityEntity(
                    publicationId = getInt(0),
                    issueId = getInt(1),
                    priority = getLong(2)
                )
            }.filter { publicationIds.contains(it.publicationId) && issueIds.contains(it.issueId) }
        newDatabase.get().downloadPriorityDao.insertAllBlocking(result)
    }

    /**
     * No selection, grouping or ordering is passed, so every row is returned in whatever order
     * SQLite yields. The vararg order defines the cursor indices that every caller relies on.
     */
    private fun SQLiteDatabase.queryAll(tableName: String, vararg columns: String): Cursor {
        return query(tableName, columns, null, null, null, null, null)
    }

    /**
     * Table and column names of the old schema. The new schema's names come from the entity
     * classes.
     */
    @Suppress("unused")
    @Deprecated("")
    private companion object LegacyConstants {
        const val TABLE_ISSUES = "issues"
        const val TABLE_PDF_PAGES = "pages"
        const val TABLE_STORIES = "stories"
        const val TABLE_STORIES_IMAGE = "stories_image"
        const val TABLE_STORIES_SEARCH_CONTENT = "stories_searchable_content"
        const val TABLE_STORIES_PDF = "story_pdf"
        const val TABLE_BOOKMARK_PDF = "bookmarkpdf"
        const val TABLE_BOOKMARK_STORY = "bookmarkstory"
        const val TABLE_ADS = "ads"
        const val TABLE_DOWNLOAD_METADATA = "download_metadata"
        const val TABLE_DOWNLOAD_PRIORITY = "download_priority"
        const val TABLE_PUBLICATION = "publications"

        const val FIELD_ID = "id"
        const val FIELD_ISSUE_ID = "issue_id"
        const val FIELD_ISSUE_LEGACY_ID = "issue_legacy_id"
        const val FIELD_ISSUE_NAME = "issue_name"
        const val FIELD_ISSUE_COVER = "issue_cover"
        const val FIELD_ISSUE_DIR = "issue_directory"
        const val FIELD_STORY_ID = "story_id"
        const val FIELD_AD_ID = "ad_id"
        const val FIELD_PUBLICATION_ID = "publication_id"
        const val FIELD_PUBLICATION_NAME = "publication_name"
        const val FIELD_PUBLISH_DATE = "publish_date"
        const val FIELD_NAME = "name"
        const val FIELD_HAS_PDF = "has_pdf"
        const val FIELD_HAS_XML = "has_xml"
        const val FIELD_ALLOW_PDF = "allow_pdf"
        const val FIELD_ALLOW_XML = "allow_xml"
        const val FIELD_LAST_OPENED_DATE = "last_opened_date"
        const val FIELD_DOWNLOAD_STATUS = "download_status"
        const val FIELD_TITLE = "title"
        const val FIELD_STORY_TITLE = "story_title"
        const val FIELD_STORY_THUMBNAIL = "story_thumbnail"
        const val FIELD_PDF_INDEX = "pdf_index"
        const val FIELD_PDF_THUMBNAIL = "pdf_thumbnail"
        const val FIELD_THUMBNAIL = "thumbnail"
        const val FIELD_COVER_IMAGE = "cover_image"
        const val FIELD_IMAGE_URL = "imageUrl"
        const val FIELD_PAGE_RANGE = "page_range"
        const val FIELD_SECTION_NAME = "section_name"
        const val FIELD_COMPLETED = "completed"
        const val FIELD_STATUS = "status"
        const val FIELD_SYNCHRONIZED = "synchronized"
        /**
         * The backquotes are needed because INDEX is an SQL keyword and must be quoted to be used
         * as a column name.
         */
        const val FIELD_INDEX = "`index`"
        const val FIELD_CREATED_AT = "created_at"
        const val FIELD_MODIFIED = "modified"
        const val FIELD_FINGERPRINT = "fingerprint"
        const val FIELD_LAST_READ_POSITION = "last_read_position"
        const val FIELD_LAST_READER_MODE = "last_reader_mode"
        const val FIELD_RTL = "right_to_left"
        const val FIELD_PRIORITY_TIMESTAMP = "priority_timestamp"
        const val FIELD_TYPE = "type"
        const val FIELD_PAGE_ID = "page_id"
        const val FIELD_OWNER_ID = "owner_id"
        const val FIELD_OWNER_AUTH_TYPE = "owner_auth_type"
        const val FIELD_FOLIO = "folio"
        const val FIELD_FILE_PORTRAIT = "portrait_file"
        const val FIELD_FILE_LANDSCAPE = "landscape_file"
        const val FIELD_URL = "url"
        const val FIELD_PATH = "path"
        const val FIELD_INTRO = "intro"
        const val FIELD_CONTENT = "content"
        const val FIELD_PAGE_NUMBER = "page_number"
        const val FIELD_FOLIO_NUMBER = "folio_number"
    }

    /**
     * Destructured as (issueId, storyId), so the component order matters wherever the map values
     * are unpacked.
     */
    private data class IssueStoryId(val issueId: Int, val storyId: Int)
}
