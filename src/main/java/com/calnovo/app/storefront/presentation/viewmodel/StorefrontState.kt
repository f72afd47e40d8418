/*
 * Describes the storefront screen as one of three states: loading, loaded with a list of sections,
 * or failed with the thrown cause kept.
 */
package com.calnovo.app.storefront.presentation.viewmodel

import common.SectionModel as Section

sealed class StorefrontState {
    data class Success(
        val sections: List<Section>,
    ) : StorefrontState()

    data class Error(
        val error: Throwable,
    ) : StorefrontState() {
        override fun toString() = "Error(error=$error)"
    }

    data object Loading : StorefrontState()
}
