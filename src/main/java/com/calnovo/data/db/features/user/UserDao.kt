package com.calnovo.data.db.features.user

import kotlinx.coroutines.flow.Flow

abstract class UserDao {

    /**
     * Deletes first, then inserts, replacing the stored user rather than adding another.
     */
    open suspend fun replaceUser(user: UserEntity) {
        deleteUser()
        insertUser(user)
    }

    fun observeUser(): Flow<UserEntity?> = getUser()

    suspend fun insertUser(user: UserEntity) = insert(user)

    suspend fun deleteUser() = deleteAll()

    /**
     * Replaces the stored user; the generated DAO runs this in one transaction.
     */
    open suspend fun save(user: UserRecord) = replaceUser(user)

    /**
     * Emits the stored user, or null while there is none.
     */
    abstract fun getUser(): Flow<UserRecord?>

    abstract suspend fun insert(user: UserRecord)

    abstract suspend fun deleteAll()
}
