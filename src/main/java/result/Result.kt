/*
 * A sealed success-or-error type with factory functions. The error type stays generic, and Unit is
 * used for failures that carry no detail.
 */
package result

/**
 * The outcome of an operation that gives either a value or an error of a known type.
 */
sealed class Result<out T, out E> {
    data class Success<out T>(val value: T) : Result<T, Nothing>()

    data class Failure<out E>(val error: E) : Result<Nothing, E>()
}

/**
 * Typed as the sealed class, so the caller's inferred type is Result rather than Success.
 */
fun <T> success(value: T): Result<T, Nothing> = Result.Success(value)

fun <E> failure(error: E): Result<Nothing, E> = Result.Failure(error)

/**
 * A failure that carries nothing but the fact, e.g. an empty cache.
 */
fun failure(): Result<Nothing, Unit> = Result.Failure(Unit)

/**
 * Wraps the receiver itself, null included.
 */
fun <T> T.asSuccess(): Result<T, Nothing> = Result.Success(this)
