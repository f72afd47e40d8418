/*
 * Wraps a NonZero result so a caller can also show a pending state; helpers build and inspect it.
 */
package outcome

/**
 * A result that may still be on its way: [OnGoing] while it is, [Completed] with the
 * [NonZero] result once it is known.
 */
sealed class Outcome<out S, out F> {
    data object OnGoing : Outcome<Nothing, Nothing>()

    data class Completed<out S, out F>(val result: NonZero<S, F>) : Outcome<S, F>()
}

/**
 * Any finished NonZero becomes Completed; nothing produces OnGoing except onGoing().
 */
fun <S, F> NonZero<S, F>.toEither(): Outcome<S, F> = Outcome.Completed(this)

fun onGoing(): Outcome<Nothing, Nothing> = Outcome.OnGoing

fun Outcome<*, *>.isOnGoing(): Boolean = this is Outcome.OnGoing

/**
 * Gives null while the result is pending, and the finished NonZero once it is known.
 */
fun <S, F> Outcome<S, F>.completedOrNull(): NonZero<S, F>? = when (this) {
    is Outcome.OnGoing -> null
    is Outcome.Completed -> result
}
