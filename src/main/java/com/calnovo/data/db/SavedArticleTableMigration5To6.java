/*
 * Room migration from schema version 5 to 6 that adds the SavedArticleEntity table, with the text
 * uuid column as its primary key and every column NOT NULL.
 */
package com.calnovo.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class SavedArticleTableMigration5To6 extends Migration {
	private static final int MIGRATION_VERSION_FIVE = 5;
	private static final int MIGRATION_VERSION_SIX = 6;

	public SavedArticleTableMigration5To6() {
		super(MIGRATION_VERSION_FIVE, MIGRATION_VERSION_SIX);
	}

	@Override
	public void migrate(SupportSQLiteDatabase database) {
		// uniqueArticleId carries no uniqueness constraint here; the 6-to-7 migration later
		// rebuilds this table and adds a unique index on it. aspectRatio is the only REAL column.
		database.execSQL("CREATE TABLE IF NOT EXISTS `SavedArticleEntity` ("
				+ "`uuid` TEXT NOT NULL, "
				+ "`uniqueArticleId` TEXT NOT NULL, "
				+ "`articleId` INTEGER NOT NULL, "
				+ "`issueId` INTEGER NOT NULL, "
				+ "`issueName` TEXT NOT NULL, "
				+ "`publicationId` INTEGER NOT NULL, "
				+ "`publicationName` TEXT NOT NULL, "
				+ "`title` TEXT NOT NULL, "
				+ "`excerpt` TEXT NOT NULL, "
				+ "`section` TEXT NOT NULL, "
				+ "`thumbnailUrl` TEXT NOT NULL, "
				+ "`readingTime` INTEGER NOT NULL, "
				+ "`aspectRatio` REAL NOT NULL, "
				+ "`thumbnailWidth` INTEGER NOT NULL, "
				+ "`thumbnailHeight` INTEGER NOT NULL, "
				+ "`addedAt` INTEGER NOT NULL, "
				+ "PRIMARY KEY(`uuid`))");
	}
}
