/*
 * Room migration from version 1 to 2 that creates one table and touches no existing data.
 */
package com.calnovo.data.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Version 2 added the category cache: the table is created as createAllTables in AppDatabase_Impl
 * defines it, so a database migrated from version 1 ends up with the same schema.
 */
final class Migration1To2 extends Migration {
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run without failing when the table is already present.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, PRIMARY KEY(`id`))");
    }
}
