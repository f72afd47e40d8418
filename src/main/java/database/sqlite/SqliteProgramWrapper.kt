/*
 * Adapts Android's SQLiteProgram to the SqlProgramBinder interface by forwarding each bind and
 * close call unchanged. Indices follow SQLiteProgram, which counts parameters from 1. The class is
 * open so the statement wrapper can reuse these bindings.
 */
package database.sqlite

import android.database.sqlite.SQLiteProgram

import db.SqlProgramBinder

open class SqliteProgramWrapper(private val program: SQLiteProgram) : SqlProgramBinder {

    override fun bindNull(index: Int) {
        program.bindNull(index)
    }

    override fun bindString(index: Int, value: String) {
        program.bindString(index, value)
    }

    override fun bindDouble(index: Int, value: Double) {
        program.bindDouble(index, value)
    }

    override fun bindLong(index: Int, value: Long) {
        program.bindLong(index, value)
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        program.bindBlob(index, value)
    }

    override fun close() {
        program.close()
    }

}
