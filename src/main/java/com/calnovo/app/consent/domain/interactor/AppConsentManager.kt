/*
 * Decides whether the app consent screen must be shown, based on the configuration flag and
 * configured version and on the stored acceptance and stored version. Calling
 * updateShownAppConsentVersion resets the stored state to the configured version, so the user has
 * to answer again.
 */
package com.calnovo.app.consent.domain.interactor

import app.configuration.ConfigurationRepository
import javax.inject.Inject
import repository.ConsentRepository

class AppConsentManager @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val consentRepository: ConsentRepository
) {

    fun hasAcceptedAppConsent() = consentRepository.hasAcceptedAppConsent()

    fun hasAppConsent(): Boolean = configurationRepository.isAppConsentEnabled()

    /**
     * Shown when enabled and either never accepted or versions differ; e.g. stored "V2" against
     * configured "v2" counts as equal, so an accepted user is not asked again.
     */
    fun shouldShowAppConsent(): Boolean =
        hasAppConsent() && (!hasAcceptedAppConsent() || hasDifferentAppConsentVersion())

    fun updateShownAppConsentVersion() {
        if (hasAppConsent()) {
            // A null configured version is saved as an empty string, which the version comparison
            // treats like a missing one.
            val version = configurationRepository.configuredAppConsentVersion().orEmpty()
            // Marks consent as incomplete before clearing stored choices, so earlier answers no
            // longer count for the new version.
            consentRepository.setHasCompletedAppConsent(hasCompleted = false)
            consentRepository.saveAppConsentVersion(
                version = version
            )
            consentRepository.clearConsents()
        }
    }

    // Empty versions count as missing; comparison ignores case
    private fun hasDifferentAppConsentVersion(): Boolean =
        consentRepository.appConsentVersion
            .takeIf { version -> version.isNotEmpty() }
            ?.lowercase() !=
                configurationRepository.configuredAppConsentVersion()
                    ?.takeIf { version -> version.isNotEmpty() }
                    ?.lowercase()

}
