/*
 * Backs a sign-up form, holding email, password, confirmation and terms consent as Compose state
 * and checking each field through the register interactor. register() runs the field checks first,
 * sends the request on the IO dispatcher, then turns each result into navigation, analytics or a
 * snackbar. Source screen, email and account id come from saved-state keys that putExtras writes.
 * Legal texts and their links are built once, while the object is constructed. A login success is
 * sent as a Unit on the events flow, which the screen reads through getEvents.
 */
package com.calnovo.auth.zenith.presentation.register

import android.app.Application
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.app.R.string as StringResources
import app.auth.resources.AuthStringIds
import com.calnovo.app.R.string as StringIds
import com.calnovo.app.base.navigator.WebViewNavigator
import com.calnovo.app.base.presentation.components.HyperLinkItem
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.auth.domain.AuthRepositoryRegistry
import com.calnovo.auth.domain.SignInState
import com.calnovo.auth.zenith.domain.ZenithAuthAnalytics
import com.calnovo.auth.zenith.domain.ZenithRegisterInteractor
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import app.configuration.ConfigurationRepository
import errorhandling.handleZinioException
import com.calnovo.auth.components.FieldError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.material.SnackbarHostState
import navigation.Navigator
import app.resources2.ResourceProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.calnovo.app.R.string as SignUpStringIds
import usermanager.UserManagerRepository
import java.util.UUID
import javax.inject.Inject

/**
 * Members marked override come from SnackbarViewModel and SignInState.
 */
class ZenithRegisterViewModel @Inject constructor(
    override val application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val registerInteractor: ZenithRegisterInteractor,
    private val analytics: ZenithAuthAnalytics,
    private val navigator: Navigator,
    private val authManager: AuthRepositoryRegistry,
    private val configurationRepository: ConfigurationRepository,
    private val resourcesRepository: ResourceProvider,
    private val webViewNavigator: WebViewNavigator,
    private val userManagerRepository: UserManagerRepository,
    private val coroutineDispatchers: CoroutineDispatchers
) : ViewModel(), SnackbarViewModel, SignInState {

    companion object {
        /**
         * The three readers use the keys that putExtras writes. A missing key gives an empty
         * string, never null.
         */
        private fun sourceScreenFrom(savedStateHandle: SavedStateHandle): String =
            savedStateHandle["source_screen"] ?: ""

        private fun emailFrom(savedStateHandle: SavedStateHandle): String =
            savedStateHandle["email"] ?: ""

        private fun accountIdFrom(savedStateHandle: SavedStateHandle): String =
            savedStateHandle["account_id"] ?: ""

        /**
         * A null email or accountId is left out of the intent, so the matching reader returns an
         * empty string.
         */
        fun putExtras(
            intent: Intent,
            sourceScreen: String,
            email: String?,
            accountId: String?
        ) {
            intent.putExtra("source_screen", sourceScreen)
            email?.let { intent.putExtra("email", it) }
            accountId?.let { intent.putExtra("account_id", it) }
        }
    }

    /**
     * Loaded on the first non-blank password check and passed to the interactor as the rule to
     * check against.
     */
    private val passwordRule: String by lazy { resourcesRepository.getString(SignUpStringIds.password_rule) }
    /**
     * Fixed at construction. Every analytics call and the email-verification navigation receive
     * it.
     */
    override val sourceScreen: String = sourceScreenFrom(savedStateHandle)
    override var snackbarState = SnackbarHostState()
        private set
    /**
     * Uses the default SharedFlow settings: no replay and no extra buffer. An emit with no
     * collector is dropped.
     */
    private val events = MutableSharedFlow<Unit>()

    /**
     * Seeded from saved state. Only the update methods below change these values after
     * construction.
     */
    var accountId by mutableStateOf(accountIdFrom(savedStateHandle))
        private set
    var email by mutableStateOf(emailFrom(savedStateHandle))
        private set
    var password by mutableStateOf("")
        private set
    var confirmPassword by mutableStateOf("")
        private set
    var termsAccepted by mutableStateOf(false)
        private set
    /**
     * Set to true just before the request starts and back to false once any result arrives.
     */
    override var isLoading by mutableStateOf(false)
    override var isDeviceLimitError by mutableStateOf(false)

    /**
     * The state object behind this val is not exposed, so the value stays 0 in this class.
     */
    override val maxDevices by mutableIntStateOf(0)

    /**
     * A null email or confirmation error means no error is shown. passwordError is never null:
     * updatePassword resets it to a non-null value with the flag false, and a failed check sets
     * the flag to true.
     */
    var emailError by mutableStateOf<FieldError?>(null)
        private set
    var passwordError by mutableStateOf(FieldError(false, AuthStringIds.authentication_incorrect_password_format))
        private set
    var confirmPasswordError by mutableStateOf<FieldError?>(null)
        private set

    /**
     * Built during construction, so a publisher-name change made after that does not reach these
     * texts.
     */
    private val legalStrings = buildLegalStrings()
    private val termsAndPrivacyText = legalStrings.first
    private val optInText = legalStrings.second
    /**
     * The three labels are paired with method references, so a tap on a label runs the matching
     * navigate method below.
     */
    private val legalTextLinks = listOf(
        HyperLinkItem(
            application.getString(AuthStringIds.sign_up_terms_of_service),
            ::navigateToSignUpTermsOfService
        ),
        HyperLinkItem(
            application.getString(AuthStringIds.sign_up_privacy_policy),
            ::navigateToSignUpPrivacyPolicy
        ),
        HyperLinkItem(
            application.getString(AuthStringIds.sign_up_cookies),
            ::navigateToSignUpCookies
        )
    )

    /**
     * Runs once for each ViewModel instance, after the properties above it are initialised.
     */
    init {
        analytics.trackRegisterScreenView()
    }

    /**
     * A blank password, such as "   ", counts as empty. With skip set it passes; otherwise it gets
     * the empty-field error. A passing check leaves passwordError as it is; only updatePassword
     * resets it.
     */
    fun validatePasswordRule(skipValidationIfIsEmpty: Boolean = false): Boolean {
        return if (password.isBlank().not()) {
            if (!registerInteractor.isValidPassword(password, passwordRule)) {
                passwordError = FieldError(true, AuthStringIds.authentication_incorrect_password_format)
                false
            } else {
                true
            }
        } else if (skipValidationIfIsEmpty) {
            true
        } else {
            passwordError = FieldError(true, AuthStringIds.authentication_empty_field)
            false
        }
    }

    /**
     * Same pattern as the password check. A non-blank address the interactor rejects gets the
     * format error, and a blank one gets the empty-field error unless skip is set.
     */
    fun validateEmail(skipValidationIfIsEmpty: Boolean = false): Boolean {
        return if (email.isBlank().not()) {
            if (!registerInteractor.isValidEmail(email)) {
                emailError = FieldError(true, AuthStringIds.authentication_incorrect_email_format)
                false
            } else {
                true
            }
        } else if (skipValidationIfIsEmpty) {
            true
        } else {
            emailError = FieldError(true, AuthStringIds.authentication_empty_field)
            false
        }
    }

    /**
     * Only confirmPassword is checked for blankness. password goes to the interactor as it stands,
     * even when blank.
     */
    fun validatePasswordMatch(skipValidationIfIsEmpty: Boolean = false): Boolean {
        return if (confirmPassword.isBlank().not()) {
            if (!registerInteractor.passwordsMatch(password, confirmPassword)) {
                confirmPasswordError = FieldError(true, AuthStringIds.authentication_password_mismatch)
                false
            } else {
                true
            }
        } else if (skipValidationIfIsEmpty) {
            true
        } else {
            confirmPasswordError = FieldError(true, AuthStringIds.authentication_empty_field)
            false
        }
    }

    /**
     * The checks stop at the first failure. For example, an invalid email means the password
     * checks never run, so their errors stay unset until the next attempt.
     */
    private fun validateForm() = validateEmail() && validatePasswordRule() && validatePasswordMatch()

    // Publisher-specific legal texts are used when a publisher name is configured, otherwise the app-wide ones.
    private fun buildLegalStrings(): Pair<String, String> {
        val pubName = getPublisherName()
        return if (pubName.isNotEmpty()) {
            val pubLegal = configurationRepository.getPublisherLegal()
            val pubPs = configurationRepository.getPrivacyPolicy()
            // If only a privacy policy is set, the privacy-policy-only string is chosen; if
            // neither is set, the terms-only string is chosen. Publisher legal text with no privacy
            // policy also falls through to the terms-only string.
            val tacPsIds = if (pubLegal.isNotEmpty() && pubPs.isNotEmpty()) {
                AuthStringIds.sign_up_terms_and_conditions_privacy_policy_publisher
            } else if (pubPs.isNotEmpty()) {
                AuthStringIds.sign_up_privacy_policy_publisher
            } else {
                AuthStringIds.sign_up_terms_and_conditions_publisher
            }
            // The first entry is the terms/privacy sentence and the second the opt-in sentence.
            // Both are formatted with the publisher name.
            Pair(
                application.getString(tacPsIds, pubName),
                application.getString(AuthStringIds.sign_up_opt_in_publisher, pubName)
            )
        } else {
            // With no publisher, both sentences are formatted with the application name instead.
            val appName = application.getString(StringResources.application_name)
            Pair(
                application.getString(AuthStringIds.sign_up_terms_and_conditions_and_cookies, appName),
                application.getString(AuthStringIds.sign_up_opt_in, appName)
            )
        }
    }

    /**
     * The click is tracked before validation, so attempts that fail validation are counted too.
     */
    fun register() {
        analytics.trackRegisterClick(sourceScreen)
        if (!validateForm()) return

        // viewModelScope runs on the main thread, and withContext returns to it. The loading flag
        // and the state changes after the request therefore happen on main.
        showLoading()
        viewModelScope.launch {
            // A fresh id for each attempt, including retries from the snackbar, goes to the
            // interactor; email verification gets the uuid the server gave the registration.
            val uuid = UUID.randomUUID().toString()

            val result = withContext(coroutineDispatchers.io) {
                registerInteractor.register(uuid, email, password, termsAccepted, accountId)
            }

            // Cleared before the branch, so every result type ends the loading state.
            hideLoading()

            when (result) {
                is ZenithRegisterInteractor.RegisterResult.Success -> {
                    // The user id is read after a successful register, and email verification then
                    // receives the email, the server's uuid and the source screen.
                    analytics.trackRegisterSuccess(sourceScreen, userManagerRepository.getUserId())
                    navigator.navigateToEmailVerification(email, result.uuid, sourceScreen)
                }

                is ZenithRegisterInteractor.RegisterResult.AlreadyLoggedIn -> {
                    analytics.trackRegisterAlreadyLoggedIn(sourceScreen, userManagerRepository.getUserId())
                    loginSuccess()
                }

                is ZenithRegisterInteractor.RegisterResult.EmailRejection -> {
                    // Each kind of email rejection maps to its own snackbar message.
                    when (result) {
                        is ZenithRegisterInteractor.RegisterResult.EmailRejection.IsDisposable -> showSnackbar(
                            SignUpStringIds.signup_error_invalidemail
                        )
                        is ZenithRegisterInteractor.RegisterResult.EmailRejection.IsAlias -> showSnackbar(
                            SignUpStringIds.signup_error_accountalias
                        )
                        is ZenithRegisterInteractor.RegisterResult.EmailRejection.Invalid -> showSnackbar(
                            SignUpStringIds.signup_error_wrongformat
                        )
                    }
                }

                is ZenithRegisterInteractor.RegisterResult.Pending -> {
                    // A pending result is shown to the user as an account that already exists.
                    showSnackbar(SignUpStringIds.signup_user_already_exists)
                }

                is ZenithRegisterInteractor.RegisterResult.UnexpectedError -> {
                    // handleZinioException receives three callbacks: one for a title-and-message
                    // snackbar and two retry snackbars. Both retry snackbars pass ::register, so a
                    // retry runs validation again and creates a new uuid.
                    val error = result.error
                    if (error is CalnovoException) {
                        handleZinioException(
                            error,
                            { title, message -> showSnackbar(title, message) },
                            { showSnackbarWithRetry(StringIds.unexpected_error, ::register) },
                            { showSnackbarWithRetry(StringIds.network_error, ::register) }
                        )
                    } else {
                        // Errors that are not CalnovoException all fall back to the generic
                        // unexpected-error retry snackbar.
                        showSnackbarWithRetry(StringIds.unexpected_error, ::register)
                    }
                }
            }
        }
    }

    fun hideDeviceLimitDialog() {
        isDeviceLimitError = false
    }

    fun showLoading() {
        isLoading = true
    }

    fun hideLoading() {
        isLoading = false
    }

    /**
     * Stored as given, with no check. It is sent with the next register call.
     */
    fun updateAccountId(accountId: String) {
        this.accountId = accountId
    }

    /**
     * Editing clears the error so an old message is not shown while typing. The next check sets it
     * again.
     */
    fun updateEmail(value: String) {
        email = value
        emailError = null
    }

    /**
     * Changing the password does not re-check the confirmation. Any mismatch error stays until the
     * next match check.
     */
    fun updatePassword(value: String) {
        password = value
        passwordError = FieldError(false, AuthStringIds.authentication_incorrect_password_format)
    }

    fun updateConfirmPassword(value: String) {
        confirmPassword = value
        confirmPasswordError = null
    }

    fun updateTermsAccepted(isAccepted: Boolean) {
        termsAccepted = isAccepted
    }

    /**
     * Navigates first, then tracks. Privacy and terms taps are tracked, but the cookies link below
     * is not.
     */
    fun navigateToSignUpPrivacyPolicy() {
        webViewNavigator.navigateToPrivacyPolicy(
            StringIds.legal_notices_item,
            StringResources.custom_privacy_policy_url
        )
        analytics.trackPrivacyPolicyClick(sourceScreen)
    }

    fun navigateToSignUpTermsOfService() {
        webViewNavigator.navigateToTermsOfService(
            StringIds.legal_notices_item,
            StringResources.terms_and_conditions_url
        )
        analytics.trackTermsOfServiceClick(sourceScreen)
    }

    fun navigateToSignUpCookies() {
        webViewNavigator.navigateToCookiesPolicy()
    }

    /**
     * The emit runs in its own coroutine, so callers do not wait for collectors.
     */
    override fun loginSuccess() {
        viewModelScope.launch {
            events.emit(Unit)
        }
    }

    /**
     * The first three return values fixed at construction. getPublisherName asks the configuration
     * repository on every call.
     */
    fun getTermsAndPrivacyText() = termsAndPrivacyText
    fun getOptInText() = optInText
    fun getLegalTextLinks() = legalTextLinks
    fun getPublisherName() = configurationRepository.getPublisherName()

    /**
     * Exposed as a read-only Flow, so only this class can emit.
     */
    fun getEvents(): Flow<Unit> = events

    // The names the sign-up screen uses for the members above.
    fun onCheckBoxChanged(isAccepted: Boolean) = updateTermsAccepted(isAccepted)

    /**
     * A touched confirmation field is checked at once, but an empty one is not reported yet.
     */
    fun setConfirmPasswordTouched(touched: Boolean) {
        // Passing false does nothing and leaves any current confirmation error in place.
        if (touched) validatePasswordMatch(skipValidationIfIsEmpty = true)
    }
}
