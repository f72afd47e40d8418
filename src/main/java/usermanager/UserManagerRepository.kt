/*
 * Per-user state kept on the device. Most members are plain getter and setter pairs, or clear
 * calls on one stored value. The default methods at the end hold no state and only chain those
 * primitives. A sign-out is therefore exactly what each implementation's clear calls remove.
 */
package usermanager

import com.calnovo.configuration.domain.repository.user.UserAuthentication
import java.util.Date
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's session and the per-user settings kept on the device (implemented over the
 * shared preferences by UserManagerRepositoryImpl).
 */
interface UserManagerRepository {
    fun getLastTimeLibraryRequested(): Date

    fun clearLastTimeLibraryRequested()

    fun updateLastTimeLibraryRequested()

    fun isManualForceSignOut(): Boolean

    fun setManualForceSignOut(manualForceSignOut: Boolean)

    fun isAutomaticallyDownloadIssues(): Boolean

    fun setAutomaticallyDownloadIssues(downloadIssues: Boolean)

    fun getDisplayThemeOption(): Int

    fun setDisplayThemeOption(displayThemeOption: Int)

    /**
     * True while a user with a positive id is stored.
     */
    fun isUserLogged(): Boolean

    /**
     * The default clearUserSession and setLoggedIn both discard this Boolean result.
     */
    fun clearUserData(): Boolean

    fun getAppId(): String

    /**
     * 0 when nobody is signed in.
     */
    fun getUserId(): Long

    fun getRemoteIdentifier(): String

    fun setRemoteIdentifier(remoteIdentifier: String)

    fun getExternalHandler(): String

    /**
     * A one-way mark like markMigratedToV8Database; the interface offers no call to unset it.
     */
    fun markRemoteIdPairedDpg()

    fun isRemoteIdPairedDpg(): Boolean

    fun getAnalyticsSignInType(): String

    fun setAnalyticsSignInType(signInType: String)

    fun clearAnalyticsSignInType()

    fun isSocialUser(): Boolean

    fun setSocialUser(isSocialUser: Boolean)

    fun updatePlayStoreReviewCounter()

    fun shouldRequestPlayStoreReview(): Boolean

    fun resetPlayStoreReview()

    fun isUserLoggedFlow(): Flow<Boolean>

    fun getCydenexId(): Int

    fun setCydenexId(cydenexId: Int)

    fun getCydenexLocaleCode(): String

    fun setCydenexLocaleCode(localeCode: String)

    fun isCydenexEnabled(): Boolean

    fun clearPaymentProfile()

    fun getPaymentProfileCountryCode(): String

    fun getPaymentProfileStateCode(): String

    fun markMigratedToV8Database()

    /**
     * Only marking is offered; nothing in this interface sets the flag back to false.
     */
    fun hasMigratedToV8Database(): Boolean

    fun setHasSeenOnboarding(hasSeenOnboarding: Boolean)

    fun hasSeenOnboarding(): Boolean

    fun hasRequestedNotificationPermission(): Boolean

    fun setRequestedNotificationPermission()

    fun setTypeUserLogged(typeUserLogged: UserAuthentication)

    fun getLastIssueToPurchase(): Pair<Int, Int>

    fun clearLastIssueToPurchase()

    fun setCatalogName(catalogName: String)

    fun getCatalogName(): String

    /** Set while a sign-in started elsewhere (e.g. a browser) has not come back yet. */
    fun setLoginPending(pending: Boolean)

    fun isLoginPending(): Boolean

    // Sign-out and refresh steps the account screens call, built on the members above.

    /** Drops what remains of a signed-in session after clearUserData: payment profile, analytics sign-in type, pending purchase. */
    fun clearSessionData() {
        // This is kept apart from clearUserData so that clearUserSession can run it after the
        // stored user is gone. Called alone, it leaves the user id in place.
        clearPaymentProfile()
        clearAnalyticsSignInType()
        clearLastIssueToPurchase()
    }

    /** Signs the user out on this device: user id and remote identifiers, social flag and session data. */
    fun clearUserSession() {
        // clearUserData's Boolean result is ignored, so the social flag and the session data are
        // cleared even when it reports false.
        clearUserData()
        setSocialUser(false)
        clearSessionData()
    }

    /**
     * Signed-in state follows the stored user id (isUserLogged), which sign-in stores; so only
     * signing out (false) has something to clear here.
     */
    fun setLoggedIn(loggedIn: Boolean) {
        // Passing true makes no call at all, so setLoggedIn(true) cannot turn isUserLogged true by
        // itself.
        if (!loggedIn) clearUserData()
    }

    /** Re-reads the stored user; every getter already reads the preferences, so nothing is cached to drop. */
    fun refresh() = Unit

    /** Every setter writes its preference at once, so there is nothing left to write. */
    fun persist() = Unit
}
