/*
 * Pure string checks with no state. EmailValidator forwards to AuthValidator, so both give the
 * same answer for the same input.
 */
package com.calnovo.auth.zenith.domain

import java.util.regex.Pattern

/**
 * Format checks of the sign-in and sign-up fields; no network request is made.
 */
object AuthValidator {
    // The shape android.util.Patterns.EMAIL_ADDRESS accepts, kept here so it also runs on the JVM.
    private val EMAIL_PATTERN: Pattern = Pattern.compile(
        "[a-zA-Z0-9+._%\\-]{1,256}" +
            "@" +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
            "(" +
            "\\." +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
            ")+",
    )

    fun isValidEmail(email: String): Boolean = email.isNotBlank() && EMAIL_PATTERN.matcher(email.trim()).matches()

    /**
     * True when [password] matches the project's password rule [regex]; a blank rule accepts any
     * non-empty password.
     */
    fun isValidPassword(password: String, regex: String): Boolean =
        password.isNotEmpty() && (regex.isBlank() || Regex(regex).matches(password))
}

/**
 * The e-mail format check under the name the verification flow uses.
 */
object EmailValidator {
    /**
     * Same rules as isValidEmail, including the trimming.
     */
    fun validate(email: String): Boolean = AuthValidator.isValidEmail(email)
}
