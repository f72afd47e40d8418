/*
 * A throwable whose message is also exposed through the errorMessage property.
 */
package com.calnovo.services.model.exception

class ZenithUnknownErrorException(
    val errorMessage: String
) : Throwable(errorMessage)
