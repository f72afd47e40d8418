/*
 * Declares a serializer that stores durations as whole milliseconds.
 */
package app.duration

import kotlin.time.DurationUnit

class MillisecondDuration : UnitDurationSerializer(DurationUnit.MILLISECONDS)
