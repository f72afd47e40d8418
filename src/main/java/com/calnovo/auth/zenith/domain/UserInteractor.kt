/*
 * Thin domain layer over two remote services that each resolve an email to a RemoteUserDto,
 * passing their results and exceptions straight through with no mapping or retry.
 */
package com.calnovo.auth.zenith.domain

import api.zenith.NewsstandsService
import api.zenith.AuthenticationService
import com.calnovo.services.model.response.RemoteUserDto
import javax.inject.Inject

class UserInteractor @Inject constructor(
    private val newsstandsService: NewsstandsService,
    private val authenticationService: AuthenticationService
) {
    /**
     * Resolves the email through the authentication service alone, with no cydenex scope.
     */
    suspend fun fetchUser(email: String): RemoteUserDto {
        return authenticationService.remoteUserId(email)
    }

    /**
     * Unlike fetchUser, this looks the email up within the given cydenex.
     */
    suspend fun validateRegisteredEmail(cydenexId: Int, email: String): RemoteUserDto {
        return newsstandsService.validateRegisteredEmail(cydenexId, email)
    }
}
