package com.calnovo.auth.domain

interface SignInState {
    val sourceScreen: String

    /**
     * The sign-in or sign-up request is running.
     */
    val isLoading: Boolean get() = false

    /**
     * The account reached its device limit; [maxDevices] says how many devices it may use.
     */
    val isDeviceLimitError: Boolean get() = false

    val maxDevices: Int get() = 0

    /**
     * The user was signed out because the account is in use on too many devices.
     */
    val isDeviceLimitForcedLogOut: Boolean get() = false

    fun showDeviceLimitDialog(devices: Int) {}

    /**
     * Called once the user is signed in.
     */
    fun loginSuccess() {}
    /**
     * Default accessors throw NotImplementedError, so implementers must override both before this
     * property is used.
     */
    var isSignInOrUp: Boolean
        get() = TODO()
        set(value) {
            TODO()
        }
}
