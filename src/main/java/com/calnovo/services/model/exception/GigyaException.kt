/*
 * An external error that carries a numeric code, an internal string code and an optional item
 * number.
 */
package com.calnovo.services.model.exception

import com.calnovo.core.data.model.ExternalException

class GigyaException(
    val errorCode: Int,
    localizedMessage: String,
    val internalCode: String,
    val errorItem: Int? = null
) : ExternalException(localizedMessage)
