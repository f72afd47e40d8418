package com.calnovo.services.model.exception

/**
 * Thrown when a purchased item is still not granted after the verification retries.
 */
class CalnovoVerificationException(
    message: String = "The purchase could not be verified",
) : Exception(message)
