/*
 * Extends the bind wrapper over an SQLiteStatement and adds execution. executeUpdateDelete returns
 * the number of affected rows, and executeInsert returns the new row id or -1.
 */
package database.sqlite

import android.database.sqlite.SQLiteStatement

import db.SqlWriteStatement

class SqliteStatementWrapper(private val statement: SQLiteStatement) : SqliteProgramWrapper(statement), SqlWriteStatement {
    override fun executeUpdateDelete(): Int = statement.executeUpdateDelete()

    override fun executeInsert(): Long = statement.executeInsert()
}
