/*
 * Declares two calls that return nothing; how each switch happens is left to the implementer.
 */
package navigation

/**
 * Moves between the sign-in and sign-up screens.
 */
interface AuthNavigation {
    fun navigateToLogin()

    fun navigateToRegister()
}
