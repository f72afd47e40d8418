/*
 * Two-case holder; the Loading case carries a value of its own type.
 */
package progress

/**
 * A value that is either known ([Value]) or being loaded ([Loading], with what is known so far).
 */
sealed class ProgressState<out T, out L> {
    data class Value<out T>(val value: T) : ProgressState<T, Nothing>()

    data class Loading<out L>(val value: L) : ProgressState<Nothing, L>()
}
