package htmlutils

/**
 * Story HTML helpers.
 */
object ImageUrlHelper {
    private val insecureImageSource = Regex("""(<img\b[^>]*\bsrc\s*=\s*["'])http://""", RegexOption.IGNORE_CASE)

    /**
     * Rewrites the image sources of the story to https, which the reader's web view requires.
     */
    fun clean(html: String): CharSequence = html.replace(insecureImageSource, "$1https://")
}
