/*
 * Formats raw remote ids by delegating to the formatter it was built with.
 */
package com.calnovo.app.splash.domain

import api.zenith.TextFormatter as RemoteIdFormatter

class RemoteIdInteractor(
    private val remoteIdFormatter: RemoteIdFormatter
) {

    fun format(unformattedId: String): String =
        remoteIdFormatter.format(unformattedId)
}
