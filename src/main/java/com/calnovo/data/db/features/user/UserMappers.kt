/*
 * Converts the app's User model to and from the stored user record.
 */
package com.calnovo.data.db.features.user

import app.model.User

fun User.toUserEntity(): UserEntity = UserEntity(
    id = id,
    email = email.orEmpty(),
    firstName = firstName,
    lastName = lastName,
    remoteIdentifier = remoteIdentifier,
)

fun UserEntity.toUserDto(): User = User(
    id = id,
    email = email,
    firstName = firstName,
    lastName = lastName,
    remoteIdentifier = remoteIdentifier,
)
