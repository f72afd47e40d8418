/*
 * Caches the single user record from the DAO and keeps a live snapshot of it for synchronous
 * reads. Writes, deletes and one-off reads all go through one mutex and run on the IO dispatcher.
 * The snapshot is collected eagerly in the application scope, so getCurrentUser returns null until
 * the first database emission arrives.
 */
package com.calnovo.data.source.cache

import com.calnovo.data.db.AppDatabase
import com.calnovo.data.db.features.user.UserDao
import com.calnovo.data.db.features.user.UserRecord
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class UserCacheSource @Inject constructor(
    appDatabase: AppDatabase,
    applicationScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
) {
    private val mutex = Mutex()
    private val userDao: UserDao = appDatabase.userDao()

    private val userState = observeUser()
        .stateIn(
            scope = applicationScope,
            started = SharingStarted.Eagerly,
            initialValue = null,
        )

    suspend fun delete() = mutex.withLock {
        withContext(ioDispatcher) {
            userDao.deleteUser()
        }
    }

    fun observeUser() = userDao.observeUser()
        .flowOn(ioDispatcher)

    /**
     * firstOrNull collects only the first emission, which is the record stored at that moment, and
     * then stops collecting.
     */
    suspend fun read() = mutex.withLock {
        withContext(ioDispatcher) {
            observeUser().firstOrNull()
        }
    }

    fun getCurrentUser(): UserRecord? = userState.value

    suspend fun update(user: UserRecord?) = mutex.withLock {
        withContext(ioDispatcher) {
            // A null user clears the stored record rather than saving it, so update(null) has the
            // same effect as delete().
            user?.let {
                userDao.save(user)
            } ?: userDao.deleteUser()
        }
    }

    /**
     * The names the user repository uses for the members above.
     */
    fun getCachedUser(): UserRecord? = getCurrentUser()

    suspend fun fetchUser(): UserRecord? = read()

    suspend fun clearUser() = delete()

    suspend fun saveUser(user: UserRecord?) = update(user)
}
