/*
 * Sends consent analytics events through the injected AnalyticsRepository. Two plain events record
 * that the consent screen was shown at app start and that the preferences screen was opened. Two
 * choice actions also record which button was used, as a one-entry map keyed by ParamChoiceCTA.
 * The methods hold no state and can be called in any order.
 */
package consent

import app.analytics3.AnalyticsRepository
import com.calnovo.app.consent.domain.model.ConsentChoiceOrigin
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConsentAnalytics @Inject constructor(
    private val analytics: AnalyticsRepository
) {
    fun trackConsentDisplayedAppStart() {
        analytics.trackAction(EventConsentDisplayedAppStart)
    }

    fun trackConsentChoiceAppStart(origin: ConsentChoiceOrigin) {
        analytics.trackAction(
            ActionConsentChoiceAppStart,
            mapOf(Pair(ParamChoiceCTA, origin.analyticsValue))
        )
    }

    fun trackConsentOpenPreferences() {
        analytics.trackAction(EventOpenConsentPreferences)
    }

    fun trackConsentChoicePreferences(origin: ConsentChoiceOrigin) {
        analytics.trackAction(
            ActionConsentChoicePreferences,
            mapOf(Pair(ParamChoiceCTA, origin.analyticsValue))
        )
    }

    /**
     * This when is used as an expression with no else branch, so a new ConsentChoiceOrigin case
     * will not compile until it is mapped here.
     */
    private val ConsentChoiceOrigin.analyticsValue: String
        get() = when (this) {
            ConsentChoiceOrigin.AcceptAllMain -> ValueAcceptAllMain
            ConsentChoiceOrigin.AcceptAllSettings -> ValueAcceptAllSettings
            ConsentChoiceOrigin.SavePreferences -> ValueSavePreferences
            ConsentChoiceOrigin.RejectAll -> ValueRejectAll
        }

    /**
     * These strings are the exact names sent to analytics, so renaming one changes what gets
     * recorded.
     */
    companion object {
        const val EventConsentDisplayedAppStart = "EventConsentDisplayedAppStart"
        const val EventOpenConsentPreferences = "EventOpenConsentPreferences"
        const val ActionConsentChoiceAppStart = "ActionConsentChoiceAppStart"
        const val ActionConsentChoicePreferences = "ActionConsentChoicePreferences"
        const val ParamChoiceCTA = "ChoiceCTA"

        const val ValueAcceptAllMain = "AcceptAllMain"
        const val ValueAcceptAllSettings = "AcceptAllSettings"
        const val ValueSavePreferences = "SavePreferences"
        const val ValueRejectAll = "RejectAll"
    }
}
