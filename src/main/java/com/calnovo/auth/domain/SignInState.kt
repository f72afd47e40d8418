package com.calnovo.auth.domain

interface SignInState {
    val sourceScreen: String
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
