package oauth

import okhttp3.Request

/** The name of the header used to set the authorization type with the access token. */
private const val AuthorizationHeader = "Authorization"

/** Adds the access token, prefixed by its type, as the authorization header of a request. */
fun Request.Builder.addAuthorizationHeader(token: OAuthAccessToken): Request.Builder = header(AuthorizationHeader, "${token.type} ${token.token}")
