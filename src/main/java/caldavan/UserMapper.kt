package caldavan

import domain.User

import com.calnovo.services.model.response.UserResponseDto

/**
 * Fields pass through unchanged, with no null defaults applied.
 */
fun UserResponseDto.toUser(): User = User(
    id = id,
    email = email,
    firstName = firstName,
    lastName = lastName,
    remoteIdentifier = remoteIdentifier,
)
