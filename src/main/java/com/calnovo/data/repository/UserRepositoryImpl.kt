/*
 * Adapts UserCacheSource to the user repository, converting cached records to User models on every
 * read and models back to records on save. The cache source does all the storage; this class only
 * maps.
 */
package com.calnovo.data.repository

import com.calnovo.data.db.features.user.toUserEntity as toRecord
import com.calnovo.data.db.features.user.toUserDto as toUser
import com.calnovo.data.source.cache.UserCacheSource
import app.model.User
import app.repository.UserRepository2
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
internal class UserRepositoryImpl @Inject constructor(
    private val userCacheSource: UserCacheSource,
) : UserRepository2 {
    /**
     * Built once per singleton, so every observer shares one mapped flow; a null record becomes a
     * null user.
     */
    private val userFlow = userCacheSource.observeUser().map { it?.toUser() }

    override fun getCachedUser(): User? =
        userCacheSource.getCachedUser()?.toUser()

    override fun observeUser(): Flow<User?> = userFlow

    /**
     * Unlike getCachedUser, this takes the suspending fetchUser path of the cache source.
     */
    override suspend fun getCurrentUser(): User? =
        userCacheSource.fetchUser()?.toUser()

    override suspend fun clearUser() {
        userCacheSource.clearUser()
    }

    override suspend fun saveUser(user: User) {
        userCacheSource.saveUser(user.toRecord())
    }
}
