package com.calnovo.data.db.features.user

/**
 * email is non-null here; the mapper stores a null User email as empty.
 */
data class UserRecord(
    val id: Long,
    val email: String,
    val firstName: String?,
    val lastName: String?,
    val remoteIdentifier: String?,
)

/**
 * The user row under the name the DAO and mappers use.
 */
typealias UserEntity = UserRecord
