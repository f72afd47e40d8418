package app.model

/**
 * The signed-in user. Only the id is always known; the profile fields may be missing.
 */
data class User(
    val id: Long,
    val email: String?,
    val firstName: String? = null,
    val lastName: String? = null,
    val remoteIdentifier: String? = null,
)
