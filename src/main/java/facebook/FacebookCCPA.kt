package facebook

/**
 * Applies the CCPA "do not sell my data" choice to the Facebook SDK, in builds that bundle it.
 * The app binds it optionally; when it is absent nothing is forwarded.
 */
interface FacebookCCPA {
    /** true limits data processing (LDU) for the Facebook SDK, false lifts the limit. */
    fun setDoNotSellMyData(enabled: Boolean)
}
