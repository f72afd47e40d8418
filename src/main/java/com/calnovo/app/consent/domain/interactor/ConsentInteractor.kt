/*
 * Builds consent sections from numbered configuration entries merged with stored choices, and
 * saves user choices. acceptAll and rejectAll only rewrite each section's state and then go
 * through saveCurrentConsent, which sets each tracker's opt-in, saves the sections and marks app
 * consent as completed. The same stored records feed the analytics string and both personalization
 * checks.
 */
package com.calnovo.app.consent.domain.interactor

import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager
import com.calnovo.app.base.domain.analytics.AnalyticsTrackerManager.TrackerName
import com.calnovo.app.consent.domain.model.ConsentCategory
import com.calnovo.app.consent.domain.model.ConsentTechnology
import app.configuration.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import consent.state.ConsentSection
import repository.ConsentRepository

class ConsentInteractor @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val consentRepository: ConsentRepository,
    private val analyticsTrackerManager: AnalyticsTrackerManager
) {

    fun acceptAll(sections: List<ConsentSection>) {
        saveCurrentConsent(
            sections.map { consentSection ->
                consentSection.copy(
                    state = true
                )
            }
        )
    }

    fun getConsentSections(): List<ConsentSection> {
        val categoryCount = configurationRepository.categoryCount()
        val consents = consentRepository.consents
        // Configuration entries are indexed from 1 to categoryCount inclusive; a count of zero
        // yields an empty list.
        return (1..categoryCount).map { index ->
            with(configurationRepository) {
                val category = ConsentCategory.fromString(value = getConsentCategory(index))
                val isDefault = isConsentInitiallyEnabled(index)
                val alwaysActive = isConsentAlwaysActive(index)
                ConsentSection(
                    category = category,
                    initialState = isDefault,
                    isAlwaysActive = alwaysActive,
                    technologies = findTechnologies(index),
                    // A stored choice wins; otherwise fall back to the configured defaults
                    state = consents.find { consent ->
                        consent.category == category
                    }?.state ?: (isDefault || alwaysActive)
                )
            }
        }
    }

    fun getConsentsForAnalytics(): String {
        val consents = mutableListOf<String>()
        consentRepository.consents.forEach { consent ->
            if (consent.state) {
                consents.add(consent.category.key)
            }
        }
        // Only categories with state true are kept, joined in stored order; for example, two
        // accepted categories with keys a and b give "a|b".
        return consents.joinToString(
            separator = "|"
        )
    }

    /**
     * An empty configured URL is returned as null, the same as a missing one.
     */
    fun getCookiePolicyUrl(): String? = configurationRepository
        .getConsentCookiePolicyUrl()
        ?.takeIf { url -> url.isNotEmpty() }

    fun getPrivacyPolicyUrl(): String? = configurationRepository
        .getConsentPrivacyPolicyUrl()
        ?.takeIf { url -> url.isNotEmpty() }

    // Personalization is only restricted once app consent is enabled and has been answered
    fun hasPersonalizationConsent() = !configurationRepository.isAppConsentEnabled()
            || !consentRepository.hasAcceptedAppConsent()
            || consentRepository.consents.any { consent ->
        consent.category == ConsentCategory.Personalization && consent.state
    }

    /**
     * Unlike hasPersonalizationConsent, this does not check whether consent was answered; a
     * missing Personalization record emits true, and repeated equal values are dropped.
     */
    fun hasPersonalizationConsentFlow() =
        if (configurationRepository.isAppConsentEnabled()) {
            consentRepository.getConsentsFlow().map { consentRecords ->
                consentRecords.find { record ->
                    record.category == ConsentCategory.Personalization
                }?.state ?: true
            }.distinctUntilChanged()
        } else {
            flowOf(true)
        }

    /**
     * Always-active sections stay on and every other section is turned off.
     */
    fun rejectAll(sections: List<ConsentSection>) {
        saveCurrentConsent(
            sections.map { consentSection ->
                consentSection.copy(
                    state = consentSection.isAlwaysActive
                )
            }
        )
    }

    /**
     * Each technology in a section maps to one tracker. If a tracker appears in several sections,
     * the last section in list order sets its opt-in.
     */
    fun saveCurrentConsent(sections: List<ConsentSection>) {
        sections.forEach { consentSection ->
            consentSection.technologies.forEach { technology ->
                when (technology) {
                    ConsentTechnology.Localytics -> TrackerName.Localytics
                    ConsentTechnology.Snowplow -> TrackerName.Snowplow
                    ConsentTechnology.FirebaseAnalytics -> TrackerName.FirebaseAnalytics
                    ConsentTechnology.FirebaseCrashlytics -> TrackerName.FirebaseCrashlytics
                }.also { trackerName ->
                    analyticsTrackerManager.setOptedIn(
                        trackerName,
                        consentSection.state
                    )
                }
            }
        }
        // Once completed is set, hasPersonalizationConsent stops defaulting to true and reads the
        // stored Personalization state.
        consentRepository.saveConsents(sections)
        consentRepository.setHasCompletedAppConsent(hasCompleted = true)
    }

    /**
     * Converts the configured technology names for one category index into ConsentTechnology
     * values.
     */
    private fun ConfigurationRepository.findTechnologies(index: Int): List<ConsentTechnology> =
        getConsentTechnologies(index).map { technologyName -> ConsentTechnology.fromString(technologyName) }

}
