/*
 * Base exception for the SDK error types, exposing a public numeric code.
 */
package com.calnovo.core.domain.exception

open class CalnovoException(message: String, val code: Int) : Exception(message)
