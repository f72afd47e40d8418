package com.calnovo.sdk.base.presentation.events

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

@Singleton
internal class EventManager @Inject constructor() {
    /**
     * An effectively unbounded buffer lets tryEmit always succeed without suspending, so
     * invokeEvent never drops an event for lack of space.
     */
    private val _events = MutableSharedFlow<Event>(extraBufferCapacity = Int.MAX_VALUE)

    val events = _events.asSharedFlow()

    fun invokeEvent(event: Event) {
        _events.tryEmit(event)
    }

    /**
     * Suspends for as long as the caller's scope lives; collectLatest cancels a still-running
     * reactTo when a newer event of the requested type arrives.
     */
    suspend fun <E : Event> subscribe(type: Class<E>, reactTo: suspend (E) -> Unit) =
        // Only events of the requested type reach the subscriber
        events.filter { type.isAssignableFrom(it::class.java) }.collectLatest { event ->
            // Safe cast, because the isAssignableFrom filter above guarantees the event is an E.
            @Suppress("UNCHECKED_CAST")
            reactTo(event as E)
        }
}
