/*
 * Room migration from schema version 7 to 8 that widens LibraryIssueEntity in place with five
 * ALTER TABLE statements, keeping every existing row and its data.
 */
package com.calnovo.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Adds new columns to LibraryIssueEntity: pages, contentRating, language, country, categories.
 */
final class LibraryIssueColumnsMigration7To8 extends Migration {
	/**
	 * Source and target schema versions passed to the Migration constructor; Room runs this
	 * migration only for a database opened at exactly version 7.
	 */
	private static final int MIGRATION_VERSION_SEVEN = 7;
	private static final int MIGRATION_VERSION_EIGHT = 8;

	public LibraryIssueColumnsMigration7To8() {
		super(MIGRATION_VERSION_SEVEN, MIGRATION_VERSION_EIGHT);
	}

	@Override
	public void migrate(SupportSQLiteDatabase database) {
		// SQLite needs a non-null default when a NOT NULL column is added to a populated table, so
		// existing rows receive 0 here and an empty string for the three TEXT columns.
		database.execSQL("ALTER TABLE `LibraryIssueEntity` ADD COLUMN `pages` INTEGER NOT NULL DEFAULT 0");
		database.execSQL("ALTER TABLE `LibraryIssueEntity` ADD COLUMN `contentRating` INTEGER NOT NULL DEFAULT 0");
		database.execSQL("ALTER TABLE `LibraryIssueEntity` ADD COLUMN `language` TEXT NOT NULL DEFAULT ''");
		database.execSQL("ALTER TABLE `LibraryIssueEntity` ADD COLUMN `country` TEXT NOT NULL DEFAULT ''");
		database.execSQL("ALTER TABLE `LibraryIssueEntity` ADD COLUMN `categories` TEXT NOT NULL DEFAULT ''");
	}
}
