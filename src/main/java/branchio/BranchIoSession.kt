package branchio


/**
 * A deep-link session of a link provider (Branch), when the build has one: it reports the deep link
 * the app was opened with.
 */
interface BranchIoSession {
    fun initSession(onDeepLink: (deepLinkUrl: String) -> Unit)
}
