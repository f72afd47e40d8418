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

    fun clearUserData(): Boolean

    fun getAppId(): String

    /**
     * 0 when nobody is signed in.
     */
    fun getUserId(): Long

    fun getRemoteIdentifier(): String

    fun setRemoteIdentifier(remoteIdentifier: String)

    fun getExternalHandler(): String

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

    fun hasMigratedToV8Database(): Boolean

    fun setHasSeenOnboarding(hasSeenOnboarding: Boolean)

    fun hasSeenOnboarding(): Boolean

    fun hasRequestedNotificationPermission(): Boolean

    fun setRequestedNotificationPermission()

    fun setTypeUserLogged(typeUserLogged: UserAuthentication)

    fun getLastIssueToPurchase(): Pair<Int, Int>

    fun clearLastIssueToPurchase()
}
