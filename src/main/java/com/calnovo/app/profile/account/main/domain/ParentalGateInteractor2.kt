/*
 * Reports whether the parental gate is enabled by asking the injected ResourceAccess on every
 * read.
 */
package com.calnovo.app.profile.account.main.domain

import app.resources3.ResourceAccess
import javax.inject.Inject

class ParentalGateInteractor2 @Inject constructor(
    private val parentalGateRepository: ResourceAccess
) {

    val isParentalGateEnabled: Boolean
        get() = parentalGateRepository.isAvailable()
}
