/*
 * Persists consent state in SharedPreferences under three keys: a completion flag, a version
 * string, and a set of "category=state" entries. The category values are also mirrored in a
 * StateFlow. The flow is loaded once when the singleton is created; afterwards only saveConsents
 * and clearConsents change it. Changes written to the same keys by other code do not reach the
 * flow.
 */
package repository

import android.content.SharedPreferences
import com.calnovo.app.consent.domain.model.ConsentCategory
import consent.state.ConsentCategoryValue
import consent.state.ConsentSection
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The user's app-consent choices, kept in the app's shared preferences: whether the consent
 * screen was completed, for which configured consent version, and the on/off value of each
 * category.
 */
@Singleton
class ConsentRepository @Inject constructor(
    private val preferences: SharedPreferences,
) {
    /**
     * Read once at creation; preferences written elsewhere later are not picked up.
     */
    private val consentsState = MutableStateFlow(readConsents())

    /** True once the user has completed the consent screen (accepted, rejected or chosen). */
    fun hasAcceptedAppConsent(): Boolean = preferences.getBoolean(KEY_COMPLETED, false)

    fun setHasCompletedAppConsent(hasCompleted: Boolean) {
        // apply() writes in the background; a read right after it already sees the new value.
        preferences.edit().putBoolean(KEY_COMPLETED, hasCompleted).apply()
    }

    /** The consent version the stored choices were made for; empty when none was stored. */
    val appConsentVersion: String
        get() = preferences.getString(KEY_VERSION, null).orEmpty()

    fun saveAppConsentVersion(version: String) {
        preferences.edit().putString(KEY_VERSION, version).apply()
    }

    /** The stored choice of each category the user answered. */
    internal val consents: List<ConsentCategoryValue>
        get() = consentsState.value

    internal fun getConsentsFlow(): Flow<List<ConsentCategoryValue>> = consentsState.asStateFlow()

    /** Stores the state of each section, replacing the earlier choices. */
    internal fun saveConsents(sections: List<ConsentSection>) {
        // Sections are stored in the order given; sorting by category happens only when reading
        // back at start-up.
        val values = sections.map { ConsentCategoryValue(it.category, it.state) }
        preferences.edit()
            .putStringSet(KEY_CONSENTS, values.map { "${it.category.key}$SEPARATOR${it.state}" }.toSet())
            .apply()
        // The flow gets the new list at once, without waiting for the write to finish.
        consentsState.value = values
    }

    fun clearConsents() {
        preferences.edit().remove(KEY_CONSENTS).apply()
        // Only the category values are cleared; the completion flag and the version stay.
        consentsState.value = emptyList()
    }

    // Entries are "category=true|false"; unknown categories (from another app version) are skipped.
    private fun readConsents(): List<ConsentCategoryValue> =
        preferences.getStringSet(KEY_CONSENTS, null).orEmpty().mapNotNull { entry ->
            val key = entry.substringBefore(SEPARATOR)
            // The value must be exactly "true" or "false": "cat=TRUE" or an entry without "="
            // gives null, and the entry is skipped.
            val state = entry.substringAfter(SEPARATOR, "").toBooleanStrictOrNull() ?: return@mapNotNull null
            // A key that ConsentCategory.fromString rejects by throwing is dropped instead of
            // failing the whole read.
            runCatching { ConsentCategoryValue(ConsentCategory.fromString(key), state) }.getOrNull()
        }.sortedBy { it.category.ordinal }

    private companion object {
        /**
         * The preference keys and the separator used inside each consent entry.
         */
        const val KEY_COMPLETED = "KEY_APP_CONSENT_COMPLETED"
        const val KEY_VERSION = "KEY_APP_CONSENT_VERSION"
        const val KEY_CONSENTS = "KEY_APP_CONSENTS"
        const val SEPARATOR = "="
    }
}
