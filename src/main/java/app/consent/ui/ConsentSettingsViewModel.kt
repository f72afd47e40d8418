/*
 * Holds the editable consent settings as Compose snapshot state: a list of sections loaded once
 * from the interactor, and an optional selected section. Toggling replaces the list with a new
 * copy so that readers recompose. Accept, reject and save pass the current local list, with any
 * toggles, to the interactor. A technology click opens that technology's website through the
 * navigator.
 */
package app.consent.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.calnovo.app.base.navigator.ExternalLinksNavigator
import com.calnovo.app.consent.domain.interactor.AppConsentManager
import com.calnovo.app.consent.domain.interactor.ConsentInteractor
import com.calnovo.app.consent.domain.model.ConsentTechnology
import consent.state.ConsentSection
import consent2.website
import javax.inject.Inject

class ConsentSettingsViewModel @Inject constructor(
    private val consentInteractor: ConsentInteractor,
    private val consentCheckInteractor: AppConsentManager,
    private val externalLinksNavigator: ExternalLinksNavigator
) : ViewModel() {

    /**
     * Only ever replaced whole, never mutated in place, so each change registers as a new state
     * value.
     */
    internal var sections: List<ConsentSection> by mutableStateOf(consentInteractor.getConsentSections())
        private set

    internal var selectedSection: ConsentSection? by mutableStateOf(null)
        private set

    /**
     * Read once at construction and not observed afterwards.
     */
    val hasAcceptedAppConsent = consentCheckInteractor.hasAcceptedAppConsent()

    fun acceptAll() {
        consentInteractor.acceptAll(sections)
    }

    internal fun onClickSection(section: ConsentSection) {
        selectedSection = section
    }

    internal fun onClickTechnology(technology: ConsentTechnology) {
        externalLinksNavigator.navigateToUrl(technology.website())
    }

    fun rejectAll() {
        consentInteractor.rejectAll(sections)
    }

    fun saveCurrentConsent() {
        consentInteractor.saveCurrentConsent(sections)
    }

    internal fun toggleSection(section: ConsentSection) {
        // Sections are matched by category, not by identity. An index of -1 means there is no
        // match, and the toggle is ignored.
        val index = sections.indexOfFirst { section.category == it.category }
        if (index == -1) return
        // The new state negates the argument's state and is copied onto the stored entry. For
        // example, a passed section with state false produces true.
        val newModel = sections[index].copy(state = !section.state)
        val newList = sections.toMutableList().also { it[index] = newModel }
        sections = newList.toList()
        // If any section is selected, the selection becomes the toggled copy. With no selection it
        // stays null.
        if (selectedSection != null) {
            selectedSection = newModel
        }
    }

    fun unselectSection() {
        selectedSection = null
    }
}
