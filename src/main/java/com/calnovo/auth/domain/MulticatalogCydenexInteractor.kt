/*
 * Picks the cydenex and catalog id pair the user is on and writes that choice to the newsstand
 * store, the user manager and the SDK preferences. The Full and Custom modes copy the configured
 * ids onto the current CydenexInfo. CheckAccess asks the entitlement service for the user's
 * bundles and then recurses once with Full or Custom. changeCatalogIfEnabled is the guarded entry
 * point and does nothing while the catalog switch is off.
 */
package com.calnovo.auth.domain

import com.calnovo.sdk.CalnovoPro
import com.calnovo.services.model.response.AccessValidationsDto
import com.calnovo.services.model.response.BundleStatus
import app.configuration.ConfigurationRepository
import api.zenith.EntitlementService
import app.model.CydenexInfo
import app.repository.NewsstandsRepository
import usermanager.UserManagerRepository
import javax.inject.Inject

/**
 * Switches the user's cydenex and catalog between the configured custom and full variants,
 * persisting the choice in every store that tracks it.
 */
class MulticatalogCydenexInteractor @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val newsstandsRepository: NewsstandsRepository,
    private val userManagerRepository: UserManagerRepository,
    private val entitlementService: EntitlementService
) {

    /**
     * CheckAccess carries the user whose active bundles decide between the other two modes.
     */
    sealed class CydenexAccessMode {
        data object FullCydenex : CydenexAccessMode()
        data object CustomCydenex : CydenexAccessMode()
        data class CheckAccess(val userId: Long) : CydenexAccessMode()
    }

    suspend fun changeCatalogIfEnabled(cydenexAccessMode: CydenexAccessMode) {
        if (configurationRepository.isCatalogSwitchEnabled()) {
            changeCatalog(cydenexAccessMode)
        }
    }

    suspend fun changeCatalog(cydenexAccessMode: CydenexAccessMode) {
        val currentCydenex: CydenexInfo = newsstandsRepository.getCydenexInfo()
        val newCydenex: CydenexInfo = when (cydenexAccessMode) {
            CydenexAccessMode.CustomCydenex -> {
                // copy keeps every other field of the current CydenexInfo, including the name that
                // is later stored as the catalog name.
                currentCydenex.copy(
                    cydenexId = configurationRepository.getCustomCydenexId(),
                    catalogId = configurationRepository.getCustomCatalogId()
                )
            }

            CydenexAccessMode.FullCydenex -> {
                currentCydenex.copy(
                    cydenexId = configurationRepository.getFullCydenexId(),
                    catalogId = configurationRepository.getFullCatalogId()
                )
            }

            is CydenexAccessMode.CheckAccess -> {
                // Only ACTIVE bundles count, and a catalogId that matches neither configured id is
                // ignored.
                val accessValidations: List<AccessValidationsDto> =
                    entitlementService.accessValidation(userId = cydenexAccessMode.userId)
                val isCustomCydenex: Boolean =
                    accessValidations.any { it.status == BundleStatus.ACTIVE && it.catalogId == configurationRepository.getCustomCatalogId() }
                val isFullCydenex: Boolean =
                    accessValidations.any { it.status == BundleStatus.ACTIVE && it.catalogId == configurationRepository.getFullCatalogId() }
                // Full access wins: users with both active bundles, or with neither, land on the
                // full cydenex; only an active custom bundle alone selects the custom one.
                if (isCustomCydenex) {
                    if (isFullCydenex) {
                        changeCatalog(CydenexAccessMode.FullCydenex)
                    } else {
                        changeCatalog(CydenexAccessMode.CustomCydenex)
                    }
                } else {
                    changeCatalog(CydenexAccessMode.FullCydenex)
                }
                // The recursive call has already written any change, so this branch stops here
                // instead of producing a newCydenex.
                return
            }
        }

        // Data class equality, so an unchanged cydenex skips every write below.
        if (currentCydenex == newCydenex) {
            return
        }

        // The new info is written to four stores in turn; if one call throws, the earlier writes
        // stay in place.
        newsstandsRepository.replaceCurrentCydenex(newCydenex)
        userManagerRepository.setCydenexId(newCydenex.cydenexId)
        userManagerRepository.setCatalogName(newCydenex.name)
        // The SDK preference gets the same id as the user manager, so the two stay in step.
        CalnovoPro.sdk().preferences.cydenexId = newCydenex.cydenexId
    }
}
