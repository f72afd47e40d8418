/*
 * Inline Int wrapper naming two modes, 1 Touch and 2 Keyboard; any other value prints Error.
 */
package input

@JvmInline
value class InputMode @PublishedApi internal constructor(private val value: Int) {
    override fun toString() = when (this) {
        Touch -> "Touch"
        Keyboard -> "Keyboard"
        else -> "Error"
    }

    companion object {
        val Touch = InputMode(1)
        val Keyboard = InputMode(2)
    }
}
