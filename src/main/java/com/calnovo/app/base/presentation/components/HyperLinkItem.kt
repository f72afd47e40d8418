/*
 * Pairs a link phrase with an optional handler that HyperLinkText runs on tap.
 */
package com.calnovo.app.base.presentation.components

data class HyperLinkItem(
    val text: String,
    val onClick: (() -> Unit)? = null,
)
