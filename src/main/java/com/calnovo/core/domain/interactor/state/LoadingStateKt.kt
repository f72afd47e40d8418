package com.calnovo.core.domain.interactor.state

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import outcome.NonZero
import outcome.completedOrNull
import outcome.failure
import outcome.isOnGoing
import outcome.onGoing
import outcome.success
import outcome.toEither

/**
 * Emits one LoadingState per producer emission, preceded by a loading state each time the producer
 * starts. A new reload cancels the running producer, so late results of an old load are never
 * emitted.
 */
fun <S, F> LoadingStateFlow(
    dispatcher: CoroutineDispatcher,
    reload: Flow<Unit>,
    producer: (shouldForceRefresh: Boolean) -> Flow<NonZero<S, F>>,
    catchProducer: (cause: Throwable) -> Flow<NonZero<S, F>>,
    onFailurePreserveSuccess: Boolean,
): Flow<LoadingState<S, F>> = flow {
    // Held across every reload so each emitted state is built from the one before; only this
    // collector writes it.
    var lastState = LoadingState<S, F>()
    // The first load runs without a forced refresh; every reload restarts the producer with one.
    reload
        .map { true }
        .onStart { emit(false) }
        .transformLatest { shouldForceRefresh ->
            producer(shouldForceRefresh)
                .catch { emitAll(catchProducer(it)) }
                .map { it.toEither() }
                .onStart { emit(onGoing()) }
                .let { emitAll(it) }
        }.collect {
            val isLoading = it.isOnGoing()
            // While loading or after a failure there is no new success, so the previous success is
            // kept only when onFailurePreserveSuccess is set; otherwise it is cleared.
            val successValue = it.completedOrNull()?.successOrNull() ?: if (onFailurePreserveSuccess) {
                lastState.successValue
            } else {
                null
            }
            // A loading emission clears any earlier failure, so a failure lasts only until the
            // next reload starts.
            val failureValue = it.completedOrNull()?.failureOrNull()
            lastState = lastState.copy(
                isLoading = isLoading,
                success = successValue,
                failure = failureValue,
            )
            emit(lastState)
        }
}.flowOn(dispatcher)

/**
 * Default failure producer: reports the thrown exception itself as the failure value.
 */
private fun errorFlow(throwable: Throwable): Flow<Throwable> = flowOf(throwable)

/**
 * Each value of the success producer is wrapped as a success; errors thrown here reach the catch
 * in LoadingStateFlow.
 */
private fun <S> successFlow(
    producer: (shouldForceRefresh: Boolean) -> Flow<S>,
    forceRefresh: Boolean,
): Flow<NonZero<S, Throwable>> = producer.invoke(forceRefresh).map { success(it) }

/**
 * Every throwable from the failure producer becomes a Failure, so a producer emitting several
 * values reports several failures.
 */
private fun failureFlow(
    producer: (cause: Throwable) -> Flow<Throwable>,
    cause: Throwable,
): Flow<NonZero.Failure<Throwable>> = producer.invoke(cause).map { failure(it) }

/**
 * @param dispatcher Dispatcher to process the loading state
 * @param reload When the flow emits a command, it will reload the data.
 * @param successProducer The producer of the success value, the boolean represents a reload command
 * @param failureProducer The producer of the failure value, the throwable represents the exception that was thrown in the successProducer
 * @param onFailurePreserveSuccess Used whenever no new success value is available (while loading or after a failure), if true the old success value will be kept in the loading state
 */
fun <S> separateLoadingStateFlow(
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    reload: Flow<Unit> = emptyFlow(),
    successProducer: (shouldForceRefresh: Boolean) -> Flow<S>,
    failureProducer: (cause: Throwable) -> Flow<Throwable> = ::errorFlow,
    onFailurePreserveSuccess: Boolean = false,
) = LoadingStateFlow(
    dispatcher = dispatcher,
    reload = reload,
    producer = { shouldForceRefresh -> successFlow(successProducer, shouldForceRefresh) },
    catchProducer = { failureFlow(failureProducer, it) },
    onFailurePreserveSuccess = onFailurePreserveSuccess,
)
