/*
 * Makes authmodel.AuthResponse available under the auth package name.
 */
package auth

typealias AuthResponse = authmodel.AuthResponse
