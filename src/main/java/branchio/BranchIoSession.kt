/*
 * Reports the deep link the app was launched with through a callback. The two-callback form routes
 * a blank URL to onNoDeepLink.
 */
package branchio


/**
 * A deep-link session of a link provider (Branch), when the build has one: it reports the deep link
 * the app was opened with.
 */
interface BranchIoSession {
    /**
     * This is the only abstract member. An empty or whitespace URL given to it counts as no deep
     * link in the overload below.
     */
    fun initSession(onDeepLink: (deepLinkUrl: String) -> Unit)

    /** As above, with [onNoDeepLink] run instead when the app was opened without a deep link. */
    fun initSession(onDeepLink: (deepLinkUrl: String) -> Unit, onNoDeepLink: () -> Unit) =
        initSession { url -> if (url.isBlank()) onNoDeepLink() else onDeepLink(url) }
}
