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

    abstract fun observeUser(): Flow<UserEntity>

    abstract suspend fun insertUser(user: UserEntity)

    abstract suspend fun deleteUser()
}
