/*
 * A two-case success-or-failure type, plus accessors that read one side as a nullable value and
 * factory functions.
 */
package outcome

/**
 * A finished result: a success value or a failure value, never neither.
 */
sealed class NonZero<out S, out F> {
    data class Success<out S>(val value: S) : NonZero<S, Nothing>()

    data class Failure<out F>(val error: F) : NonZero<Nothing, F>()

    fun successOrNull(): S? = when (this) {
        is Success -> value
        is Failure -> null
    }

    fun failureOrNull(): F? = when (this) {
        is Success -> null
        is Failure -> error
    }
}

/**
 * Returns the sealed type, while failure() below returns the Failure subtype itself.
 */
fun <S> success(value: S): NonZero<S, Nothing> = NonZero.Success(value)

fun <F> failure(error: F): NonZero.Failure<F> = NonZero.Failure(error)
