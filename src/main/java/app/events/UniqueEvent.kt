/*
 * Pairs a payload with a UUID, random unless given, so equal payloads compare unequal.
 */
package app.events

import java.util.UUID

data class UniqueEvent<T : Any>(
    val uuid: UUID,
    val event: T
) {
    constructor(event: T) : this(UUID.randomUUID(), event)
}
