/*
 * Copies rows from the tables of the legacy SQLite file into AppDatabase. migrate picks steps by
 * the legacy version inside one transaction of the new database. Each step runs for every old
 * version at or below its threshold. Each step reads a fixed column list through queryTable, turns
 * rows into entities with mapCursor, and writes them through a DAO; several steps clear the target
 * table first. Suspending DAO calls are bridged with runBlocking.
 */
package com.calnovo.data.db.legacy

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import category.CategoryEntity
import app.cydenex.db.CydenexEntity
import com.calnovo.data.db.AppDatabase
import com.calnovo.data.db.features.user.UserRecord
import dagger.Lazy
import device.storage.DeviceEntity as LanguageEntity
import library.issue.LibraryIssueEntity
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking

@Singleton
class LegacyMigrations @Inject constructor(
    private val newDatabase: Lazy<AppDatabase>,
) {
    /**
     * Locale.ENGLISH keeps parsing independent of the device locale; one instance is reused for
     * every parsed row.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.ENGLISH)

    /**
     * Starting before the first row, moveToNext visits each row once; an empty cursor gives an
     * empty list, and use closes the cursor afterwards.
     */
    private fun <T> Cursor.mapCursor(transform: Cursor.() -> T) =
        use {
            buildList {
                while (it.moveToNext()) {
                    add(transform(it))
                }
            }
        }

    fun migrate(
        oldDb: SQLiteDatabase,
        oldVersion: Int,
        newVersion: Int,
    ) {
        Timber.d("Migrating legacy database from $oldVersion to $newVersion")

        // Any exception thrown by a step leaves this method and reaches
        // LegacyDatabaseHelper.onUpgrade, which catches it.
        newDatabase.get().runInTransaction {
            // Thresholds add up: version 12 runs only the library issue step, version 10 runs the
            // cydenex, user and library issue steps, and version 8 runs all five.
            if (oldVersion <= 8) {
                migrateLanguages(oldDb, oldVersion)
            }
            if (oldVersion <= 9) {
                migrateCategories(oldDb, oldVersion)
            }
            if (oldVersion <= 10) {
                migrateNewsstands(oldDb)
            }
            if (oldVersion <= 11) {
                migrateUsers(oldDb)
            }
            if (oldVersion <= 12) {
                migrateLibraryIssues(oldDb)
            }
        }
    }

    /**
     * Copies every legacy cydenex row into the new database.
     */
    private fun migrateNewsstands(database: SQLiteDatabase) {
        // The order of this column array fixes the indexes 0 to 9 read in the mapping below.
        val newsstands =
            queryTable(
                database,
                "cydenex",
                arrayOf(
                    "cydenex_id",
                    "project_id",
                    "type",
                    "name",
                    "internal_name",
                    "catalog_id",
                    "description",
                    "currency_code",
                    "locale_code",
                    "language_code",
                ),
            ).mapCursor {
                CydenexEntity(
                    cydenexId = getInt(0),
                    projectId = getInt(1),
                    type = getInt(2),
                    name = getString(3),
                    internalName = getString(4),
                    catalogId = getInt(5),
                    description = getString(6),
                    currencyCode = getString(7),
                    localeCode = getString(8),
                    languageCode = getString(9),
                )
            }

        // deleteAll suspends and so runs inside runBlocking, while insertAll is called directly
        // after it.
        newDatabase
            .get()
            .cydenexDao()
            .also {
                runBlocking { it.deleteAll() }
            }.insertAll(newsstands)
    }

    private fun migrateUsers(database: SQLiteDatabase) {
        val users =
            queryTable(
                database,
                "user",
                arrayOf("id", "email", "first_name", "last_name", "remote_identifier"),
            ).mapCursor {
                UserRecord(
                    id = getLong(0),
                    email = getString(1),
                    firstName = getString(2),
                    lastName = getString(3),
                    remoteIdentifier = getString(4),
                )
            }

        newDatabase
            .get()
            .userDao()
            .also {
                runBlocking {
                    it.deleteAll()
                    // The table is emptied before the empty check, so an empty legacy user table
                    // leaves it empty.
                    val user =
                        users.firstOrNull()
                            ?: return@runBlocking

                    // Only the first legacy row is kept: with three users, just the first one
                    // returned by the query is inserted.
                    it.insert(user)
                }
            }
    }

    private fun migrateLibraryIssues(database: SQLiteDatabase) {
        val issues =
            queryTable(
                database,
                "library_issue",
                arrayOf(
                    "id",
                    "issue_id",
                    "publication_id",
                    "legacy_issue_id",
                    "entitlement_id",
                    "checkout_id",
                    "publication_name",
                    "issue_name",
                    "is_allow",
                    "cover_image",
                    "cover_date",
                    "added_at",
                    "publish_date",
                    "has_pdf",
                    "has_xml",
                    "allow_pdf",
                    "allow_xml",
                    "right_to_left",
                    "archived",
                    "access_type",
                    "status",
                    "entitlement_status",
                    "synchronized",
                ),
            ).mapCursor {
                // Integer flags become true only for 1, so 0 or 2 both give false. Nullable text
                // columns are checked with isNull before getString, and date text goes through
                // parseDate.
                LibraryIssueEntity(
                    id = getInt(0),
                    issueId = getInt(1),
                    publicationId = getInt(2),
                    legacyIssueId = getInt(3),
                    entitlementId = getLong(4),
                    checkoutId = getLong(5),
                    publicationName = getString(6),
                    name = getString(7),
                    isAllow = getInt(8) == 1,
                    coverImage = if (this.isNull(9)) null else getString(9),
                    coverDate = parseDate(if (this.isNull(10)) null else getString(10)),
                    addedAt = parseDate(if (this.isNull(11)) null else getString(11)),
                    publishDate = parseDate(if (this.isNull(12)) null else getString(12)),
                    isHasPdf = getInt(13) == 1,
                    isHasXml = getInt(14) == 1,
                    isAllowPdf = getInt(15) == 1,
                    isAllowXml = getInt(16) == 1,
                    isRightToLeft = getInt(17) == 1,
                    isArchived = getInt(18) == 1,
                    accessType = getInt(19),
                    status = getInt(20),
                    entitlementStatus = getInt(21),
                    isSynchronized = getInt(22) == 1,
                )
            }

        newDatabase
            .get()
            .libraryIssueDao()
            .also {
                runBlocking {
                    // Old issues are removed before saving, so running this step twice leaves one
                    // copy of each row.
                    it.deleteAllLibraryIssues()
                    it.saveLibraryIssues(issues)
                }
            }
    }

    private fun migrateLanguages(
        database: SQLiteDatabase,
        oldVersion: Int,
    ) {
        // Combined with the caller's check of at most 8, only legacy version 8 copies languages.
        if (oldVersion < 8) {
            return
        }

        val languages =
            queryTable(
                database,
                "language",
                arrayOf("language_code"),
            ).mapCursor {
                LanguageEntity(
                    code = getString(0),
                )
            }

        // Nothing is deleted first, and insertAll is called without runBlocking.
        newDatabase
            .get()
            .languageDao()
            .insertAll(languages)
    }

    private fun migrateCategories(
        database: SQLiteDatabase,
        oldVersion: Int,
    ) {
        // Together with the caller's check of at most 9, versions 8 and 9 copy categories.
        if (oldVersion < 8) {
            return
        }
        val categories =
            queryTable(
                database,
                "category",
                arrayOf("category_id", "name", "image"),
            ).mapCursor {
                CategoryEntity(
                    categoryId = getInt(0),
                    name = getString(1),
                    image = getString(2),
                )
            }
        // Rows are added without clearing existing categories.
        newDatabase
            .get()
            .categoryDao()
            .let { runBlocking { it.insertAll(categories) } }
    }

    /**
     * Returns every row of the table, unfiltered and in no set order.
     */
    private fun queryTable(
        database: SQLiteDatabase,
        table: String,
        columns: Array<String>,
    ): Cursor = database.query(table, columns, null, null, null, null, null)

    /**
     * Null or empty text gives null. Text that fails to parse also gives null instead of stopping
     * the migration, so "2020-13" becomes a null date.
     */
    private fun parseDate(date: String?): Date? =
        try {
            if (date.isNullOrEmpty()) {
                null
            } else {
                dateFormat.parse(date)
            }
        } catch (_: Exception) {
            null
        }

    private companion object
}
