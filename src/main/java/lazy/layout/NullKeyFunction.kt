/*
 * Returns null for every index and serves as the default content type.
 */
package lazy.layout

internal object NullKeyFunction : Function1<Int, Nothing?> {
    override operator fun invoke(index: Int): Nothing? {
        return null
    }
}
