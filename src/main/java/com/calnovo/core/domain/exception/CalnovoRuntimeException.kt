/*
 * Unchecked base exception whose numeric code stays private to the class.
 */
package com.calnovo.core.domain.exception

open class CalnovoRuntimeException(message: String, private val code: Int) :
    RuntimeException(message)
