/*
 * Declares a serializer that stores durations as whole seconds.
 */
package app.duration

import kotlin.time.DurationUnit

class SecondDuration : UnitDurationSerializer(DurationUnit.SECONDS)
