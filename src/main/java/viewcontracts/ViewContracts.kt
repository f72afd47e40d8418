/*
 * Two view-side contracts a screen implements, so that its loading indicator and failure messages
 * can be driven from outside.
 */
package viewcontracts

/**
 * A screen that shows a loading state.
 */
interface LoadingView {
    fun showLoading(fullScreen: Boolean)

    fun hideLoading()
}

/**
 * A screen that reports failures to the user.
 */
interface ErrorView {
    fun onNetworkError()

    fun onUnexpectedError()
}
