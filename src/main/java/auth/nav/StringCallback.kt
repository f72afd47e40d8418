/*
 * Holds a single-method callback that receives a screen name, and navigate passes its argument
 * straight to onResult.
 */
package auth.nav

/**
 * Told the screen a sign-in or sign-up flow was started from, once it ends.
 */
fun interface StringCallback {
    fun onResult(sourceScreen: String)

    /** Starts the Zenith sign-in flow for the screen named [origin] (the ZenithNavigator use). */
    fun navigate(origin: String) = onResult(origin)
}
