/*
 * Lists the dialogs the storefront can show. Each instance gets a random UUID when it is created,
 * so the single AlreadySubscribed object keeps one value.
 */
package com.calnovo.app.storefront.presentation.viewmodel

import java.util.UUID

sealed class StorefrontDialog {
    val uuid = UUID.randomUUID()

    data object AlreadySubscribed : StorefrontDialog()
}
