/*
 * Maps authentication events from the sign-in, sign-up and email verification screens onto the
 * analytics repository held by the AuthAnalytics base class. Some methods call the repository
 * directly with this class's event and parameter names, while the aliases used by view models
 * forward to base-class helpers. Whether an alias reaches the base trackSignIn and trackSignUp or
 * the overrides here decides which event goes out: the overrides log ActionPartialSignUp, while
 * super calls skip them and use the base behaviour.
 */
package com.calnovo.auth.zenith.domain

import com.calnovo.auth.domain.AuthAnalytics
import app.analytics3.AnalyticsRepository
import javax.inject.Inject

class ZenithAuthAnalytics @Inject constructor(
    analytics: AnalyticsRepository
) : AuthAnalytics(analytics) {

    fun trackVerificationCodeScreen() {
        analytics.trackScreen(SCREEN_CATEGORY_AUTHENTICATION, SCREEN_NAME_VERIFICATION_CODE)

    }

    fun trackExpiredCode() = trackErrorCode(ERROR_EXPIRED)

    fun trackIncorrectCode() = trackErrorCode(ERROR_INCORRECT)

    /**
     * Both code errors share one event and differ only in the ErrorCode parameter; for example,
     * trackExpiredCode logs ErrorCodeVerification with {ErrorCode: Expired}.
     */
    private fun trackErrorCode(errorCode: String) {
        val parameters = mapOf(PARAMETER_ERROR_CODE to errorCode)
        analytics.logEvent(ACTION_ERROR_CODE_ENDPOINT, parameters)
    }

    fun trackResendCode() {
        analytics.trackAction(ACTION_RESEND_CODE)
    }

    fun trackUnverifiedSignIn() {
        analytics.trackAction(ACTION_UNVERIFIED_SIGN_IN)
    }

    /**
     * These overrides turn the base sign-up and sign-in calls into a partial sign-up event, and by
     * virtual dispatch any call to trackSignUp or trackSignIn on this class reaches them,
     * including calls made from inside the base class.
     */
    override fun trackSignUp(sourceScreen: String, signInType: String) =
        trackPartialSignUp(sourceScreen, signInType, VALUE_ENTRY_POINT_SIGN_UP)

    override fun trackSignIn(sourceScreen: String, signInType: String) =
        trackPartialSignUp(sourceScreen, signInType, VALUE_ENTRY_POINT_SIGN_IN)

    /**
     * For example, trackSignIn(s, t) logs ActionPartialSignUp with {SourceScreen: s, SignInType:
     * t, EntryPoint: "Sign In"}; the two overrides differ only in the entry point.
     */
    private fun trackPartialSignUp(sourceScreen: String, signInType: String, entryPoint: String) {
        val parameters = mapOf(
            PARAMETER_SOURCE_SCREEN to sourceScreen,
            PARAMETER_SIGN_IN_TYPE to signInType,
            PARAMETER_ENTRY_POINT to entryPoint
        )
        analytics.logEvent(ACTION_PARTIAL_SIGN_UP, parameters)
    }

    fun trackFHSignUpScreen() {
        analytics.trackScreen(SCREEN_CATEGORY_AUTHENTICATION, SCREEN_NAME_FH_SIGN_UP)
    }

    fun trackPasswordChanged() {
        analytics.trackAction(ACTION_CHANGE_PASSWORD)
    }

    // The names the sign-in view model uses for the tracking calls above.
    fun trackLoginScreen() = trackScreenSignIn()

    fun trackLoginAttempt(sourceScreen: String) = trackClickSignIn(sourceScreen)

    /**
     * Calls the base trackSignIn directly, so the partial sign-up override is skipped; the auth
     * type is always CALNOVO.
     */
    fun trackSignInSuccess(sourceScreen: String, userId: Long) =
        super.trackSignIn(sourceScreen, ValueAuthType.CALNOVO.value)

    /**
     * Without super, this overload dispatches to the override above and so logs
     * ActionPartialSignUp with entry point Sign In, unlike trackSignInSuccess.
     */
    fun trackSignIn(sourceScreen: String, userId: Long) = trackSignIn(sourceScreen, ValueAuthType.CALNOVO.value)

    /**
     * Goes through the base trackSignUp, like trackRegisterSuccess, so no partial sign-up event is
     * logged here.
     */
    fun trackVerified(sourceScreen: String, userUuid: String) =
        super.trackSignUp(sourceScreen, ValueAuthType.CALNOVO.value)

    // The names the sign-up view model uses.
    fun trackRegisterScreenView() = trackScreenSignUp()

    fun trackRegisterClick(sourceScreen: String) = trackClickSignUp(sourceScreen)

    fun trackRegisterSuccess(sourceScreen: String, userId: Long) =
        super.trackSignUp(sourceScreen, ValueAuthType.CALNOVO.value)

    /**
     * A register attempt by someone already signed in is reported as a base sign-in, not as a
     * sign-up.
     */
    fun trackRegisterAlreadyLoggedIn(sourceScreen: String, userId: Long) =
        super.trackSignIn(sourceScreen, ValueAuthType.CALNOVO.value)

    fun trackPrivacyPolicyClick(sourceScreen: String) = trackClickPrivacyPolicy(sourceScreen)

    fun trackTermsOfServiceClick(sourceScreen: String) = trackClickTermsAndConditions(sourceScreen)

    /**
     * Passes the click name and the PartialSignUp value to the base class's sendScreenEvent
     * helper.
     */
    fun trackFHSignUpClick() {
        sendScreenEvent(CLICK_FH_SIGN_UP, PARAMETER_PARTIAL_SIGNUP)
    }

    /**
     * Event, parameter and value strings sent to the analytics repository; changing any of them
     * changes the names that reports receive.
     */
    companion object {
        private const val ACTION_CHANGE_PASSWORD = "ActionChangePassword"
        private const val ACTION_ERROR_CODE_ENDPOINT = "ErrorCodeVerification"
        private const val ACTION_PARTIAL_SIGN_UP = "ActionPartialSignUp"
        private const val ACTION_RESEND_CODE = "ActionResendCode"
        private const val ACTION_UNVERIFIED_SIGN_IN = "ActionUnverifiedSignIn"
        private const val CLICK_FH_SIGN_UP = "ClickFHSignUp"
        private const val ERROR_EXPIRED = "Expired"
        private const val ERROR_INCORRECT = "Incorrect"
        private const val PARAMETER_ENTRY_POINT = "EntryPoint"
        private const val PARAMETER_ERROR_CODE = "ErrorCode"
        private const val VALUE_ENTRY_POINT_SIGN_IN = "Sign In"
        private const val VALUE_ENTRY_POINT_SIGN_UP = "Sign Up"
        private const val PARAMETER_PARTIAL_SIGNUP = "PartialSignUp"
        private const val PARAMETER_SIGN_IN_TYPE = "SignInType"
        private const val PARAMETER_SOURCE_SCREEN = "SourceScreen"
        private const val SCREEN_CATEGORY_AUTHENTICATION = "Authentication"
        private const val SCREEN_NAME_FH_SIGN_UP = "ScreenFHSignUp"
        private const val SCREEN_NAME_VERIFICATION_CODE = "ScreenVerificationCode"
    }
}
