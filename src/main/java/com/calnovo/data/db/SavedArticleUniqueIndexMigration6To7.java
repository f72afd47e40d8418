/*
 * Room migration from schema version 6 to 7 that rebuilds SavedArticleEntity so that
 * uniqueArticleId gets a unique index. It creates a copy table with the same columns, copies every
 * row into it, drops the old table, renames the copy to the original name, and creates the index.
 * When the schema change is complete, it passes the database to a post-migrate callback.
 */
package com.calnovo.data.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class SavedArticleUniqueIndexMigration6To7 extends Migration {
	private static final int MIGRATION_VERSION_SIX = 6;
	private static final int MIGRATION_VERSION_SEVEN = 7;
	/**
	 * Callback object whose onPostMigrate runs once the rebuilt table and its index exist.
	 */
	private final AutoMigrationSpec callback = new AppDatabase.SavedArticleIndexMigration();

	public SavedArticleUniqueIndexMigration6To7() {
		super(MIGRATION_VERSION_SIX, MIGRATION_VERSION_SEVEN);
	}

	@Override
	public void migrate(SupportSQLiteDatabase database) {
		// Rebuild table to enforce unique index on uniqueArticleId
		database.execSQL("CREATE TABLE IF NOT EXISTS `_new_SavedArticleEntity` ("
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

		// Columns are listed explicitly on both sides, so each value lands in its same-named
		// column however the old table's columns are ordered. Rows keep their uuid primary keys.
		database.execSQL("INSERT INTO `_new_SavedArticleEntity` "
				+ "(`uuid`,`uniqueArticleId`,`articleId`,`issueId`,`issueName`,`publicationId`,`publicationName`,`title`,`excerpt`,`section`,`thumbnailUrl`,`readingTime`,`aspectRatio`,`thumbnailWidth`,`thumbnailHeight`,`addedAt`) "
				+ "SELECT `uuid`,`uniqueArticleId`,`articleId`,`issueId`,`issueName`,`publicationId`,`publicationName`,`title`,`excerpt`,`section`,`thumbnailUrl`,`readingTime`,`aspectRatio`,`thumbnailWidth`,`thumbnailHeight`,`addedAt` "
				+ "FROM `SavedArticleEntity`");

		// The drop must come after the copy; running these steps in the opposite order would lose
		// every saved article.
		database.execSQL("DROP TABLE `SavedArticleEntity`");
		database.execSQL("ALTER TABLE `_new_SavedArticleEntity` RENAME TO `SavedArticleEntity`");
		// CREATE UNIQUE INDEX fails if two copied rows share a uniqueArticleId. The index name
		// follows Room's index_<table>_<column> pattern, which Room's schema validation compares
		// against.
		database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SavedArticleEntity_uniqueArticleId` ON `SavedArticleEntity` (`uniqueArticleId`)" );

		// Runs last so the callback sees the final table and index.
		callback.onPostMigrate(database);
	}
}
