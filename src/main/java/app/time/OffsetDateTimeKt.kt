/*
 * Converts to epoch milliseconds at whole-second precision, dropping any nanoseconds.
 */
package app.time

import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit

public fun OffsetDateTime.toEpochMillis(): Long {
    return TimeUnit.SECONDS.toMillis(this.toEpochSecond())
}
