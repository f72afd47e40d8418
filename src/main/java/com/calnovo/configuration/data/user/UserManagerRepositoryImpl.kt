/*
 * Persists per-user settings and flags in SharedPreferences, reading each key with a default for
 * missing entries, while user identity and logged-in state come from userRepository's cached or
 * observed user. configurationRepository gates the Play Store review flow:
 * updatePlayStoreReviewCounter counts qualifying calls, shouldRequestPlayStoreReview compares that
 * counter with a threshold, and resetPlayStoreReview zeroes it and stamps the day. The stored
 * authentication type is resolved lazily, migrating a legacy boolean key on first read, and
 * setTypeUserLogged merges guest and user sign-ins through that resolution.
 */
package com.calnovo.configuration.data.user

import android.content.SharedPreferences
import com.calnovo.configuration.domain.repository.user.UserAuthentication
import app.configuration.ConfigurationRepository
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.textutil.getStringOrEmpty
import app.textutil.putBoolean
import app.textutil.putInt
import app.textutil.putLong
import app.textutil.putString
import app.textutil.removeKey
import app.textutil.removeKeys
import app.repository.UserRepository2
import usermanager.UserManagerRepository

/**
 * Implementation of the UserManagerRepository interface that uses
 * the SharedPreferences as storage.
 *
 * @param sharedPreferences Application preferences repository
 */
class UserManagerRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
    private val configurationRepository: ConfigurationRepository,
    private val userRepository: UserRepository2
) : UserManagerRepository {

    /**
     * Uses -1 as the missing marker and returns the epoch Date(0) in that case, so callers
     * comparing against it see the library as never requested.
     */
    override fun getLastTimeLibraryRequested(): Date {
        val timestamp = sharedPreferences.getLong(KEY_LAST_TIME_LIBRARY_REQUESTED, -1L)
        return if (timestamp == -1L) Date(0L) else Date(timestamp)
    }

    override fun clearLastTimeLibraryRequested() {
        sharedPreferences.removeKey(KEY_LAST_TIME_LIBRARY_REQUESTED)
    }

    override fun updateLastTimeLibraryRequested() {
        // Stores the current wall-clock time in milliseconds; setTypeUserLogged with USER clears
        // it again through clearLastTimeLibraryRequested.
        sharedPreferences.putLong(KEY_LAST_TIME_LIBRARY_REQUESTED, Date().time)
    }

    override fun isManualForceSignOut(): Boolean =
        sharedPreferences.getBoolean(KEY_MANUAL_FORCE_SIGN_OUT, false)

    override fun setManualForceSignOut(manualForceSignOut: Boolean) {
        sharedPreferences.putBoolean(KEY_MANUAL_FORCE_SIGN_OUT, manualForceSignOut)
    }

    override fun isAutomaticallyDownloadIssues(): Boolean =
        sharedPreferences.getBoolean(KEY_AUTOMATICALLY_DOWNLOAD_ISSUES, false)

    override fun setAutomaticallyDownloadIssues(downloadIssues: Boolean) {
        sharedPreferences.putBoolean(KEY_AUTOMATICALLY_DOWNLOAD_ISSUES, downloadIssues)
    }

    override fun getDisplayThemeOption(): Int =
        sharedPreferences.getInt(KEY_DISPLAY_THEME_OPTION, 0)

    override fun setDisplayThemeOption(displayThemeOption: Int) {
        sharedPreferences.putInt(KEY_DISPLAY_THEME_OPTION, displayThemeOption)
    }

    /**
     * True only for a cached user whose id is positive; with no cached user getUserId yields 0, so
     * this returns false.
     */
    override fun isUserLogged(): Boolean =
        getUserId() > 0

    /**
     * Only these keys are removed. The user type, social flag, analytics sign-in type, payment
     * profile and cydenex settings survive. Always returns true.
     */
    override fun clearUserData(): Boolean {
        sharedPreferences.removeKeys(
            KEY_LAST_TIME_LIBRARY_REQUESTED,
            KEY_USER_ID,
            KEY_CALLBACK_URL,
            KEY_REMOTE_IDENTIFIER,
            KEY_REMOTE_ID_PAIRED_DPG
        )
        return true
    }

    override fun getAppId(): String = sharedPreferences.getStringOrEmpty(KEY_APP_ID, "")

    /**
     * Falls back to 0 when userRepository has no cached user, which isUserLogged and the legacy
     * migration in resolveUserAuthentication both treat as not signed in.
     */
    override fun getUserId(): Long =
        userRepository.getCachedUser()?.id ?: 0L

    override fun getRemoteIdentifier(): String = sharedPreferences.getStringOrEmpty(KEY_REMOTE_IDENTIFIER, "")

    override fun setRemoteIdentifier(remoteIdentifier: String) {
        sharedPreferences.putString(KEY_REMOTE_IDENTIFIER, remoteIdentifier)
    }

    override fun getExternalHandler(): String = sharedPreferences.getStringOrEmpty(KEY_EXTERNAL_HANDLER, "")

    override fun markRemoteIdPairedDpg() {
        sharedPreferences.putBoolean(KEY_REMOTE_ID_PAIRED_DPG, true)
    }

    override fun isRemoteIdPairedDpg(): Boolean = this.sharedPreferences.getBoolean(
        KEY_REMOTE_ID_PAIRED_DPG, false
    )

    override fun getAnalyticsSignInType(): String = sharedPreferences.getStringOrEmpty(
        KEY_ANALYTICS_SIGN_IN_TYPE, ""
    )

    override fun setAnalyticsSignInType(signInType: String) {
        sharedPreferences.putString(KEY_ANALYTICS_SIGN_IN_TYPE, signInType)
    }

    /**
     * Writes an empty string instead of removing the key; getAnalyticsSignInType returns "" in
     * both cases.
     */
    override fun clearAnalyticsSignInType() {
        sharedPreferences.putString(KEY_ANALYTICS_SIGN_IN_TYPE, "")
    }

    override fun isSocialUser(): Boolean = sharedPreferences.getBoolean(KEY_IS_SOCIAL_USER, false)

    override fun setSocialUser(isSocialUser: Boolean) {
        sharedPreferences.putBoolean(KEY_IS_SOCIAL_USER, isSocialUser)
    }

    override fun updatePlayStoreReviewCounter() {
        // When the review feature is disabled, the counter and the stored day are left untouched.
        if (configurationRepository.isPlayStoreReviewEnabled) {
            val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
            // With no stored day the default string is parsed, which lies decades back, so the
            // first call after enabling normally meets the interval.
            val lastShownDate = simpleDateFormat.parse(
                sharedPreferences.getStringOrEmpty(
                    KEY_PLAY_STORE_REVIEW_LAST_SHOWN, "19700101"
                )
            )!!
            val today = Calendar.getInstance().time
            val distance = today.time - lastShownDate.time
            // Whole days by truncating division of milliseconds by 86,400,000: a distance of 3.9
            // days gives 3. The stored day parses as local midnight, so partial days are dropped.
            val daysBetweenLastShown = (distance / (1000 * 60 * 60 * 24)).toInt()
            // The last-shown day only changes in resetPlayStoreReview, so once the interval has
            // passed every call adds one. Example: interval 3 and threshold 2 after a reset, calls
            // on days 0 to 2 add nothing, and two calls on day 3 or later make
            // shouldRequestPlayStoreReview true.
            if (daysBetweenLastShown >= configurationRepository.playStoreReviewIntervalDays) {
                sharedPreferences.putInt(
                    KEY_PLAY_STORE_REVIEW_COUNTER,
                    sharedPreferences.getInt(KEY_PLAY_STORE_REVIEW_COUNTER, 0) + 1
                )
            }
        }
    }

    /**
     * False whenever the feature is disabled, regardless of how high the counter is.
     */
    override fun shouldRequestPlayStoreReview(): Boolean {
        return configurationRepository.isPlayStoreReviewEnabled &&
            sharedPreferences.getInt(KEY_PLAY_STORE_REVIEW_COUNTER, 0) >=
            configurationRepository.getPlayStoreReviewCounterThreshold()
    }

    /**
     * Runs without checking isPlayStoreReviewEnabled; stamping today as yyyyMMdd restarts the
     * interval that updatePlayStoreReviewCounter measures.
     */
    override fun resetPlayStoreReview() {
        val simpleDateFormat: DateFormat = SimpleDateFormat("yyyyMMdd")
        val today = Calendar.getInstance().time
        sharedPreferences.putInt(KEY_PLAY_STORE_REVIEW_COUNTER, 0)
        sharedPreferences.putString(KEY_PLAY_STORE_REVIEW_LAST_SHOWN, simpleDateFormat.format(today))
    }

    override fun isUserLoggedFlow(): Flow<Boolean> {
        // Emits true for any non-null user, without the positive-id check of isUserLogged, so the
        // two can disagree for a user whose id is 0 or below.
        return userRepository.observeCurrentUser().map { user ->
            user != null
        }
    }

    override fun getCydenexId(): Int = sharedPreferences.getInt(KEY_CYDENEX_ID, 0)

    override fun setCydenexId(cydenexId: Int) {
        sharedPreferences.putInt(KEY_CYDENEX_ID, cydenexId)
    }

    override fun getCydenexLocaleCode(): String =
        sharedPreferences.getStringOrEmpty(KEY_CYDENEX_LOCALE_CODE, "")

    override fun setCydenexLocaleCode(localeCode: String) {
        sharedPreferences.putString(KEY_CYDENEX_LOCALE_CODE, localeCode)
    }

    override fun isCydenexEnabled() = configurationRepository.isCydenexEnabled()

    /**
     * Blanks both codes rather than removing the keys; the getters return "" either way.
     */
    override fun clearPaymentProfile() {
        sharedPreferences.putString(KEY_PAYMENT_PROFILE_COUNTRY_CODE, "")
        sharedPreferences.putString(KEY_PAYMENT_PROFILE_STATE_CODE, "")
    }

    override fun getPaymentProfileCountryCode(): String =
        sharedPreferences.getStringOrEmpty(KEY_PAYMENT_PROFILE_COUNTRY_CODE, "")

    override fun getPaymentProfileStateCode(): String =
        sharedPreferences.getStringOrEmpty(KEY_PAYMENT_PROFILE_STATE_CODE, "")

    override fun markMigratedToV8Database() {
        sharedPreferences.putBoolean(HAS_MIGRATED_TO_V8_DATABASE, true)
    }

    override fun hasMigratedToV8Database(): Boolean =
        sharedPreferences.getBoolean(HAS_MIGRATED_TO_V8_DATABASE, false)

    override fun setHasSeenOnboarding(hasSeenOnboarding: Boolean) {
        sharedPreferences.putBoolean(KEY_HAS_SEEN_ONBOARDING, hasSeenOnboarding)
    }

    override fun hasSeenOnboarding(): Boolean = sharedPreferences.getBoolean(
        KEY_HAS_SEEN_ONBOARDING, false
    )

    override fun hasRequestedNotificationPermission(): Boolean = sharedPreferences.getBoolean(
        HAS_REQUESTED_NOTIFICATION_PERMISSION, false
    )

    override fun setRequestedNotificationPermission() {
        sharedPreferences.putBoolean(HAS_REQUESTED_NOTIFICATION_PERMISSION, true)
    }

    /**
     * Reads the stored type, migrating from the legacy boolean key only when no type is stored.
     * Example: legacy flag true and cached user id 42 stores and returns USER; any stored integer
     * matching no case below returns NONE.
     */
    fun resolveUserAuthentication(): UserAuthentication {
        var userLoggedValue = sharedPreferences.getInt(
            KEY_TYPE_USER_LOGGED, -1
        )
        // Check if it's a migration from the legacy logged flag
        if (-1 == userLoggedValue) {
            userLoggedValue = if (sharedPreferences.getBoolean(KEY_USER_LOGGED, false)) {
                // User was previously logged
                if (getUserId() > 0) {
                    // User has identifier, was logged as user
                    UserAuthentication.USER.value
                } else {
                    // User doesn't have identifier
                    UserAuthentication.NONE.value
                }
            } else {
                // User was not previously logged
                UserAuthentication.NONE.value
            }

            // Perform cleanup and migration
            sharedPreferences.removeKey(KEY_USER_LOGGED)
            // Persisting the result is what keeps later calls out of the migration branch, as long
            // as the written value is not -1; the legacy key is removed first so it is never
            // consulted again.
            sharedPreferences.putInt(KEY_TYPE_USER_LOGGED, userLoggedValue)
        }

        return when (userLoggedValue) {
            UserAuthentication.GUEST.value -> UserAuthentication.GUEST
            UserAuthentication.USER.value -> UserAuthentication.USER
            UserAuthentication.GUEST_AND_USER.value -> UserAuthentication.GUEST_AND_USER
            else -> UserAuthentication.NONE
        }
    }

    /**
     * Merges a new sign-in with the current one: GUEST over a stored USER, or USER over a stored
     * GUEST, becomes GUEST_AND_USER; every other request, including NONE, is stored as given. The
     * resolveUserAuthentication call can itself run the legacy migration before this write.
     */
    override fun setTypeUserLogged(typeUserLogged: UserAuthentication) {
        var typeToBeSet = typeUserLogged
        if (UserAuthentication.GUEST == typeUserLogged) {
            if (UserAuthentication.USER == resolveUserAuthentication()) {
                typeToBeSet = UserAuthentication.GUEST_AND_USER
            }
        } else if (UserAuthentication.USER == typeUserLogged) {
            if (UserAuthentication.GUEST == resolveUserAuthentication()) {
                typeToBeSet = UserAuthentication.GUEST_AND_USER
            }
            // Makes getLastTimeLibraryRequested return Date(0) after any user sign-in, whichever
            // type is finally stored.
            clearLastTimeLibraryRequested()
        }
        sharedPreferences.putInt(KEY_TYPE_USER_LOGGED, typeToBeSet.value)
    }

    /**
     * Each id defaults to -1 independently, so (-1, -1) means nothing is stored;
     * clearLastIssueToPurchase returns both to that state.
     */
    override fun getLastIssueToPurchase(): Pair<Int, Int> {
        val lastIssueToBuyPublicationId = sharedPreferences.getInt(
            KEY_LAST_ISSUE_TO_PURCHASE_PUBLICATION_ID, -1
        )
        val lastIssueToBuyIssueId = sharedPreferences.getInt(
            KEY_LAST_ISSUE_TO_PURCHASE_ISSUE_ID, -1
        )
        return Pair(
            lastIssueToBuyPublicationId, lastIssueToBuyIssueId
        )
    }

    override fun setCatalogName(catalogName: String) {
        sharedPreferences.putString(KEY_CATALOG_NAME, catalogName)
    }

    override fun getCatalogName(): String = sharedPreferences.getStringOrEmpty(KEY_CATALOG_NAME, "")

    /**
     * Marks a sign-in that was started but not finished yet.
     */
    override fun setLoginPending(pending: Boolean) {
        sharedPreferences.putBoolean(KEY_LOGIN_PENDING, pending)
    }

    override fun isLoginPending(): Boolean = sharedPreferences.getBoolean(KEY_LOGIN_PENDING, false)

    override fun clearLastIssueToPurchase() {
        sharedPreferences.removeKey(KEY_LAST_ISSUE_TO_PURCHASE_PUBLICATION_ID)
        sharedPreferences.removeKey(KEY_LAST_ISSUE_TO_PURCHASE_ISSUE_ID)
    }
}

/**
 * Changing any of these strings leaves values already stored under the old key unreachable, since
 * reads then fall back to their defaults; KEY_TYPE_USER_LOGGED and KEY_USER_LOGGED must stay
 * distinct for the migration to tell the new type from the legacy flag.
 */
private const val KEY_LAST_TIME_LIBRARY_REQUESTED = "KEY_LAST_TIME_LIBRARY_REQUESTED"
private const val KEY_MANUAL_FORCE_SIGN_OUT = "manual_force_sign_out"
private const val KEY_AUTOMATICALLY_DOWNLOAD_ISSUES = "KEY_AUTOMATICALLY_DOWNLOAD_ISSUES"
private const val KEY_DISPLAY_THEME_OPTION = "display_theme_option"
private const val KEY_USER_ID = "user_id"
private const val KEY_CALLBACK_URL = "KEY_CALLBACK_URL"
private const val KEY_REMOTE_IDENTIFIER = "KEY_REMOTE_IDENTIFIER"
private const val KEY_REMOTE_ID_PAIRED_DPG = "KEY_REMOTE_ID_PAIRED_DPG"
private const val KEY_APP_ID = "KEY_APP_ID"
private const val KEY_EXTERNAL_HANDLER = "KEY_EXTERNAL_HANDLER"
private const val KEY_ANALYTICS_SIGN_IN_TYPE = "KEY_ANALYTICS_SIGN_IN_TYPE"
private const val KEY_IS_SOCIAL_USER = "KEY_IS_SOCIAL_USER"
private const val KEY_PLAY_STORE_REVIEW_LAST_SHOWN = "KEY_PLAY_STORE_REVIEW_LAST_SHOWN"
private const val KEY_PLAY_STORE_REVIEW_COUNTER = "KEY_PLAY_STORE_REVIEW_COUNTER"
private const val KEY_CYDENEX_ID = "KEY_CYDENEX_ID"
private const val KEY_CYDENEX_LOCALE_CODE = "KEY_CYDENEX_LOCALE_CODE"
private const val KEY_PAYMENT_PROFILE_COUNTRY_CODE = "KEY_PAYMENT_PROFILE_COUNTRY_CODE"
private const val KEY_PAYMENT_PROFILE_STATE_CODE = "KEY_PAYMENT_PROFILE_STATE_CODE"
private const val HAS_MIGRATED_TO_V8_DATABASE = "has_migrated_to_v8_database"
private const val KEY_HAS_SEEN_ONBOARDING = "KEY_HAS_SEEN_ONBOARDING"
private const val HAS_REQUESTED_NOTIFICATION_PERMISSION = "has_requested_notification_permission"
private const val KEY_TYPE_USER_LOGGED = "TYPE_USER_LOGGED"
private const val KEY_USER_LOGGED = "user_logged"
private const val KEY_LAST_ISSUE_TO_PURCHASE_PUBLICATION_ID = "last_issue_to_purchase_publication_id"
private const val KEY_LAST_ISSUE_TO_PURCHASE_ISSUE_ID = "last_issue_to_purchase_issue_id"
private const val KEY_CATALOG_NAME = "KEY_CATALOG_NAME"
private const val KEY_LOGIN_PENDING = "KEY_LOGIN_PENDING"
