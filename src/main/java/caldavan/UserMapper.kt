/*
 * Copies id, email, first and last name, and remoteIdentifier from the user response DTO into
 * User, with no defaults applied.
 */
package caldavan

import app.model.User

import com.calnovo.services.model.response.UserResponseDto

fun UserResponseDto.toUser(): User = User(
    id = id,
    email = email,
    firstName = firstName,
    lastName = lastName,
    remoteIdentifier = remoteIdentifier,
)

object UserMapper {
    fun toUser(dto: UserResponseDto): User = dto.toUser()
}
