/*
 * Drives the partial sign-up screen. It holds the typed email or account number as Compose state,
 * looks the user up through the interactor, and routes to sign-up or login depending on the
 * returned registration status. findUser picks the lookup by mode. Each lookup sets isLoading,
 * runs through runTask on the injected dispatchers, and its success or error callback clears
 * isLoading again. Failures become snackbars, and the unexpected and network cases offer a retry
 * that calls findUser with the current field values.
 */
package com.calnovo.auth.zenith.presentation.partialform

import android.app.Application
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.calnovo.app.base.presentation.extension.runTask
import com.calnovo.app.base.presentation.viewmodel.SnackbarViewModel
import com.calnovo.auth.domain.AuthAnalytics
import com.calnovo.auth.zenith.domain.UserInteractor
import com.calnovo.auth.zenith.domain.ZenithAuthAnalytics
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.coroutine.CoroutineDispatchers
import com.calnovo.services.model.response.RemoteUserDto
import com.calnovo.app.R.string as StringIds
import errorhandling.handle
import navigation.Navigator
import com.calnovo.app.R.string as PartialStringIds
import usermanager.UserManagerRepository
import javax.inject.Inject

class PartialFhViewModel @Inject constructor(
    override val application: Application,
    savedStateHandle: SavedStateHandle,
    private val authAnalytics: AuthAnalytics,
    private val zenithAnalytics: ZenithAuthAnalytics,
    private val navigator: Navigator,
    private val userManagerRepository: UserManagerRepository,
    private val partialFhLoginInteractor: UserInteractor,
    private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel(), SnackbarViewModel {

    /**
     * Read once at construction, and empty when the saved state has no entry. It is passed as the
     * source tag to both navigations and to the login analytics event.
     */
    private val sourceScreen: String = sourceScreenFrom(savedStateHandle)

    var email: String by mutableStateOf("")

    var accountNumber: String by mutableStateOf("")

    /**
     * Starts opposite to isAccountNumberMode, and only toggleMode changes either one, flipping
     * both. So exactly one of the two flags is true at any time.
     */
    var isEmailMode: Boolean by mutableStateOf(true)
        private set

    var isAccountNumberMode: Boolean by mutableStateOf(false)
        private set

    /**
     * Set to true just before a request starts and back to false in every success and error
     * callback. An empty input returns before this is set, so no loading state appears.
     */
    var isLoading: Boolean by mutableStateOf(false)

    val isAvailable: Boolean = true

    override var snackbarState: SnackbarHostState = SnackbarHostState()

    init {
        zenithAnalytics.trackFHSignUpScreen()
    }


    fun toggleMode() {
        isEmailMode = !isEmailMode
        isAccountNumberMode = !isAccountNumberMode
    }

    fun onAccountNumberChanged(value: String) {
        accountNumber = value
    }

    fun onEmailChanged(value: String) {
        email = value
    }

    fun navigateToLogin(email: String?) {
        authAnalytics.trackNavigateToLogin(sourceScreen)
        navigator.navigateToLogin(
            sourceScreenTag = sourceScreen,
            email = email
        )
    }

    fun navigateToSignUp(email: String? = null, accountNumber: String? = null) {
        zenithAnalytics.trackFHSignUpClick()
        navigator.navigateToSignUp(
            sourceScreenTag = sourceScreen,
            email = email,
            accountNumber = accountNumber
        )
    }

    /**
     * Because the two mode flags always stay opposite, one of these branches always runs.
     */
    fun findUser() {
        if (isEmailMode) {
            findUserWithEmail()
        } else if (isAccountNumberMode) {
            findUserWithAccountId()
        }
    }

    private fun findUserWithAccountId() {
        // Copies the field into a local so the value sent to fetchUser is the same one later
        // passed to onAccountIdFound, even if the user edits the field while the request runs.
        val accountNumber = this.accountNumber
        // Only an empty string stops here; whitespace-only input still triggers a request.
        if (accountNumber.isEmpty()) return

        isLoading = true

        runTask(
            block = {
                partialFhLoginInteractor.fetchUser(accountNumber)
            },
            onSuccess = { onAccountIdFound(accountNumber, it) },
            onError = { onAccountIdError(it) },
            dispatchers = coroutineDispatchers
        )
    }

    private fun findUserWithEmail() {
        // Same snapshot as in the account lookup, so later edits don't change the request in
        // flight.
        val email = this.email
        if (email.isEmpty()) return

        isLoading = true

        runTask(
            block = {
                partialFhLoginInteractor.validateRegisteredEmail(
                    cydenexId = userManagerRepository.getCydenexId(),
                    email = email
                )
            },
            onSuccess = { onEmailFound(it) },
            onError = { onEmailError(it) },
            dispatchers = coroutineDispatchers
        )
    }

    private fun onAccountIdFound(accountNumber: String, result: RemoteUserDto) {
        // For example, status 0 opens sign-up prefilled with the returned email and the typed
        // account number, and status 1 opens login with the returned email. Any other value
        // navigates nowhere, but isLoading is still cleared.
        when (result.registrationStatus) {
            0 -> {
                navigateToSignUp(
                    email = result.email,
                    accountNumber = accountNumber
                )
            }
            1 -> {
                navigateToLogin(
                    email = result.email
                )
            }
        }
        isLoading = false
    }

    private fun onAccountIdError(it: Throwable) {
        handleFindUserError(it)
        isLoading = false
    }

    private fun onEmailFound(result: RemoteUserDto) {
        // Unlike the account path, sign-up here gets only the email returned by the server, not
        // the typed one.
        when (result.registrationStatus) {
            0 -> {
                navigateToSignUp(
                    email = result.email
                )
            }
            1 -> {
                navigateToLogin(
                    email = result.email
                )
            }
        }
        isLoading = false
    }

    private fun onEmailError(it: Throwable) {
        handleFindUserError(it)
        isLoading = false
    }

    /**
     * CalnovoException is split into error code, unexpected and network cases. Any other throwable
     * gets a generic retry snackbar.
     */
    private fun handleFindUserError(it: Throwable) {
        // The three callbacks cover the error-code, unexpected and network cases. The error-code
        // case shows no retry action.
        if (it is CalnovoException) {
            it.handle(
                onErrorCodeMessage = { errorCode, errorMessage ->
                    showErrorCodeSnackbar(errorCode, errorMessage)
                },
                onUnexpectedError = { showUnexpectedErrorSnackbar() },
                onNetworkError = { showNetworkErrorSnackbar() }
            )
        } else {
            showSnackbarWithRetry(
                resId = StringIds.unexpected_error,
                onAction = this::findUser
            )
        }
    }

    private fun showErrorCodeSnackbar(errorCode: String, errorMessage: String) {
        // These two codes show the localized not-registered message instead of the raw server
        // text. Every other code shows the server's code and message together.
        when (errorCode) {
            "004.008.007",
            "002.002.012",
            -> {
                showSnackbar(
                    message = application.getString(PartialStringIds.partial_auth_data_not_registered)
                )
            }
            else -> showSnackbar(
                code = errorCode,
                message = errorMessage
            )
        }
    }

    private fun showUnexpectedErrorSnackbar() {
        showSnackbarWithRetry(
            resId = StringIds.unexpected_error,
            onAction = this::findUser
        )
    }

    private fun showNetworkErrorSnackbar() {
        showSnackbarWithRetry(
            resId = StringIds.network_error,
            onAction = this::findUser
        )
    }

    // The names the partial sign-up screen uses for the members above.
    fun updateEmail(value: String) = onEmailChanged(value)

    fun updateAccountNumber(value: String) = onAccountNumberChanged(value)

    /**
     * Both defaults are null, so this opens sign-up with nothing prefilled, whatever the fields
     * hold.
     */
    fun register() = navigateToSignUp()

    companion object {

        /**
         * Returns the source screen stored in the saved state, or an empty string when none was passed.
         * */
        private fun sourceScreenFrom(handle: SavedStateHandle): String =
            handle.get<String>("source_screen") ?: ""
    }
}
