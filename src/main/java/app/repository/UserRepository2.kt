package app.repository

import app.model.User
import kotlinx.coroutines.flow.Flow

interface UserRepository2 {

     fun observeCurrentUser(): Flow<User?>

     /**
      * Non-suspending counterpart of fetchCurrentUser; both may return null.
      */
     fun getCurrentUser(): User?

     suspend fun fetchCurrentUser() : User?

     suspend fun saveCurrentUser(user: User)

     suspend fun clearCurrentUser()

}
