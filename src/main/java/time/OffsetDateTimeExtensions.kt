package time

import java.time.OffsetDateTime

/**
 * Milliseconds since the epoch of this instant, whatever its offset.
 */
fun OffsetDateTime.toEpochMillis(): Long = toInstant().toEpochMilli()
