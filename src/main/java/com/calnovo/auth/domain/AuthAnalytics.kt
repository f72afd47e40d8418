/*
 * Sends authentication, account and device analytics through an AnalyticsRepository as screen
 * views, clicks and actions. Clicks that need a source screen go through sendScreenEvent, which
 * sends a one-entry SourceScreen map. Sign-in, sign-up and sign-out actions add a type parameter.
 * Several methods only forward to others under another name. The class is open, the repository is
 * protected, and trackSignIn and trackSignUp are open, so a subclass can override those two
 * methods and reach the repository.
 */
package com.calnovo.auth.domain

import app.analytics3.AnalyticsRepository
import com.calnovo.analytics.data.configuration.AnalyticsConfiguration
import javax.inject.Inject

open class AuthAnalytics @Inject constructor(
    protected val analytics: AnalyticsRepository,
) {

    companion object {
        /**
         * These parameter keys are shared by the sign-in, sign-up, sign-out and source-screen
         * events below.
         */
        private const val LOGIN_TYPE_PARAM: String = "SignInType"
        private const val REGISTER_TYPE_PARAM: String = "SignUpType"
        private const val SOURCE_SCREEN: String = "SourceScreen"
    }

    /**
     * The value string, not the enum name, is what gets stored as the sign-in type. For example,
     * OTHER is stored as "Others".
     */
    enum class ValueAuthType(val value: String) {
        GOOGLE("Google"),
        FACEBOOK("Facebook"),
        CALNOVO("Calnovo"),
        OTHER("Others")
    }

    /*region Authentication*/
    // Sign In
    fun trackScreenSignIn() {
        // Screen views in this region use the Authentication category, while account and device
        // screens further down use More.
        analytics.trackScreenDefault(
            categoryScreen = "Authentication",
            event = "ScreenSignIn",
        )
    }

    /**
     * This is sent as a click event and not as a screen view, with the given screen under
     * SourceScreen.
     */
    fun trackClickSignUp(sourceScreen: String) = sendScreenEvent(
        "ClickSignUp",
        sourceScreen
    )

    /**
     * This sends the same ClickSignIn click as trackSignInClick does.
     */
    fun trackNavigateToLogin(sourceScreen: String) = trackClickSignIn(sourceScreen)

    // Names other screens use for the tracking calls in this class.
    fun trackSignInClick(sourceScreen: String) = trackClickSignIn(sourceScreen)

    fun trackSignUpClick(sourceScreen: String) = trackClickSignUp(sourceScreen)

    /**
     * The two device-limit aliases send default actions named ActionUserSignOutForced and
     * EventMaxDevicesReached.
     */
    fun trackDeviceLimitForcedLogOut() = trackActionUserSignOutForced()

    fun trackDeviceLimitReached() = trackEventMaxDevicesReached()

    fun trackClickSignIn(sourceScreen: String) = sendScreenEvent(
        "ClickSignIn",
        sourceScreen
    )

    /**
     * loginType is sent exactly as given under SignInType. Nothing here checks it against
     * ValueAuthType.
     */
    open fun trackSignIn(
        sourceScreen: String,
        loginType: String,
    ) {
        analytics.trackAction(
            actionName = "ActionSignIn",
            params = mapOf(
                LOGIN_TYPE_PARAM to loginType,
                SOURCE_SCREEN to sourceScreen
            )
        )
    }

    // Sign Up
    fun trackScreenSignUp() {
        analytics.trackScreenDefault(
            categoryScreen = "Authentication",
            event = "ScreenSignUp",
        )
    }

    fun trackClickTermsAndConditions(sourceScreen: String) = sendScreenEvent(
        "ClickTermsAndConditions",
        sourceScreen
    )

    fun trackClickPrivacyPolicy(sourceScreen: String) = sendScreenEvent(
        "ClickPrivacyPolicy",
        sourceScreen
    )

    open fun trackSignUp(
        sourceScreen: String,
        registerType: String,
    ) {
        // This mirrors trackSignIn, but it uses the action name ActionSignUp and puts the type
        // under SignUpType.
        analytics.trackAction(
            actionName = "ActionSignUp",
            params = mapOf(
                REGISTER_TYPE_PARAM to registerType,
                SOURCE_SCREEN to sourceScreen
            )
        )
    }

    /**
     * The four tracking-status methods send the same ActionTracking action and differ only in the
     * Status value.
     */
    fun trackActionTrackingSuccess() = analytics.trackAction(
        "ActionTracking",
        mapOf("Status" to "Success")
    )

    fun trackActionTrackingFailed() = analytics.trackAction(
        "ActionTracking",
        mapOf("Status" to "Failed")
    )

    fun trackActionTrackingNotFound() = analytics.trackAction(
        "ActionTracking",
        mapOf("Status" to "NotFound")
    )

    fun trackActionTrackingDisabled() = analytics.trackAction(
        "ActionTracking",
        mapOf("Status" to "Disabled")
    )

    /*endregion*/

    /*region Account*/
    // Profile
    fun trackScreenAccount() = analytics.trackScreenDefault(
        categoryScreen = "More",
        event = "ScreenAccount",
    )

    fun trackClickAccountDetails() = analytics.trackClickDefault(
        "ClickAccountDetails"
    )

    fun trackClickSignOutUserProfile() = analytics.trackClickDefault(
        "ClickSignOutUserProfile"
    )

    /**
     * reset and identify run on every call, before the sign-out action is considered.
     */
    fun trackSignOut(loginType: String) = with(analytics) {
        reset()
        identify("")

        // ActionSignOut is sent only when loginType is non-empty. An empty type still clears the
        // analytics state but records no sign-out.
        if (loginType.isNotEmpty()) {
            trackAction(
                "ActionSignOut",
                mapOf(LOGIN_TYPE_PARAM to loginType)
            )
        }
    }

    // Change password
    fun trackActionChangePassword() = analytics.trackActionDefault(
        "ActionChangePassword"
    )

    fun trackClickChangePasswordUserProfile() = analytics.trackClickDefault(
        "ClickChangePasswordUserProfile"
    )

    // Delete account
    fun trackActionDeleteAccount() = analytics.trackClickDefault(
        "ActionDeleteAccount"
    )

    fun trackClickDeleteAccount() = analytics.trackClickDefault(
        "ClickDeleteAccount"
    )

    // User
    fun trackScreenUserId() = analytics.trackScreenDefault(
        categoryScreen = "More",
        event = "ScreenUserId",
    )

    fun trackClickUserId() = analytics.trackClickDefault(
        "ClickUserId"
    )

    /**
     * This forwards the numeric id unchanged. CommonLoginInteractor calls it during sign-in.
     */
    fun setUserId(userId: Long) {
        analytics.setUserId(userId)
    }

    fun trackActionUserSignOutForced() = analytics.trackActionDefault(
        "ActionUserSignOutForced"
    )
    // endregion

    // region Preferences
    // Manage Devices
    fun trackScreenManageDevices() = analytics.trackScreenDefault(
        categoryScreen = "More",
        event = "ScreenManageDevices",
    )

    fun trackClickManageDevices() = analytics.trackClickDefault(
        "ClickManageDevices"
    )

    fun trackActionManualForceSignOut() = analytics.trackActionDefault(
        "ActionManualForceSignOut"
    )

    fun trackActionRemoveDevice() = analytics.trackActionDefault(
        "ActionRemoveDevice",
    )

    fun trackEventMaxDevicesReached() = analytics.trackActionDefault(
        "EventMaxDevicesReached",
    )

    /**
     * The user id is converted to a decimal string under the configured USER_ID key. For example,
     * 42 is sent as "42".
     */
    fun trackDeleteDeviceBeforeSignOutFails(userId: Long) = analytics.trackAction(
        actionName = "EventDeleteDeviceBeforeSignOutFails",
        params = mapOf(
            AnalyticsConfiguration.Params.USER_ID.value to userId.toString(),
        )
    )
    // endregion

    // Reset password
    fun trackActionResetPassword() = analytics.trackActionDefault(
        "ActionResetPassword"
    )

    /*endregion*/

    protected fun sendScreenEvent(event: String, sourceScreen: String) {
        // Given ClickSignUp and "Home", the click sent is named ClickSignUp with the params
        // {SourceScreen: "Home"}.
        val params = mapOf<String, String>(
            Pair(
                SOURCE_SCREEN,
                sourceScreen
            )
        )
        analytics.trackClick(
            clickName = event,
            params = params
        )
    }
}
