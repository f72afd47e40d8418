package app.repository

import app.model.User
import kotlinx.coroutines.flow.Flow

interface UserRepository2 {

     fun observeUser(): Flow<User?>

     /**
      * Non-suspending counterpart of getCurrentUser; both may return null.
      */
     fun getCachedUser(): User?

     suspend fun getCurrentUser() : User?

     suspend fun saveUser(user: User)

     suspend fun clearUser()

     // The names the callers use for the members above.
     fun observeCurrentUser(): Flow<User?> = observeUser()

     suspend fun logout() = clearUser()

     suspend fun updateUser(user: User) = saveUser(user)

     suspend fun saveCurrentUser(user: User) = saveUser(user)

}
