/*
 * Room migration from schema version 4 to 5 that adds the LibraryIssueEntity table, keyed by an
 * autoincrementing id. It runs a single CREATE TABLE statement, so data in other tables is
 * untouched.
 */
package com.calnovo.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class LibraryIssueTableMigration4To5 extends Migration {
	private static final int MIGRATION_VERSION_FOUR = 4;
	private static final int MIGRATION_VERSION_FIVE = 5;

	public LibraryIssueTableMigration4To5() {
		super(MIGRATION_VERSION_FOUR, MIGRATION_VERSION_FIVE);
	}

	@Override
	public void migrate(SupportSQLiteDatabase database) {
		// IF NOT EXISTS makes this a no-op when the table is already present, and an existing
		// table then keeps its old layout. Only coverImage, coverDate, addedAt and publishDate may
		// hold NULL. The is* flags are stored as INTEGER because SQLite has no boolean type. The
		// column set must match what Room expects for this entity at version 5, or Room's schema
		// check fails when the database is opened.
		database.execSQL("CREATE TABLE IF NOT EXISTS `LibraryIssueEntity` ("
				+ "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
				+ "`issueId` INTEGER NOT NULL, "
				+ "`publicationId` INTEGER NOT NULL, "
				+ "`legacyIssueId` INTEGER NOT NULL, "
				+ "`entitlementId` INTEGER NOT NULL, "
				+ "`checkoutId` INTEGER NOT NULL, "
				+ "`publicationName` TEXT NOT NULL, "
				+ "`name` TEXT NOT NULL, "
				+ "`isAllow` INTEGER NOT NULL, "
				+ "`coverImage` TEXT, "
				+ "`coverDate` INTEGER, "
				+ "`addedAt` INTEGER, "
				+ "`publishDate` INTEGER, "
				+ "`isHasPdf` INTEGER NOT NULL, "
				+ "`isHasXml` INTEGER NOT NULL, "
				+ "`isAllowPdf` INTEGER NOT NULL, "
				+ "`isAllowXml` INTEGER NOT NULL, "
				+ "`isRightToLeft` INTEGER NOT NULL, "
				+ "`isArchived` INTEGER NOT NULL, "
				+ "`accessType` INTEGER NOT NULL, "
				+ "`status` INTEGER NOT NULL, "
				+ "`entitlementStatus` INTEGER NOT NULL, "
				+ "`isSynchronized` INTEGER NOT NULL)");
	}
}
