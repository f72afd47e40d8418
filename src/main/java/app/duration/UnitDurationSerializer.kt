/*
 * Converts a kotlin Duration to and from a single long value counted in a fixed unit, such as
 * milliseconds or seconds. The unit given to the constructor selects one branch in both
 * directions. Fractions of the unit are truncated when writing, so a value that is not a whole
 * multiple of the unit does not come back unchanged.
 */
package app.duration

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Serializes a duration as a plain long counted in the given unit
open class UnitDurationSerializer(private val unit: DurationUnit) : KSerializer<Duration> {
  /**
   * The serial name includes the unit, for example "Duration-SECONDS", so each unit gets its own
   * descriptor name even though all of them encode as LONG.
   */
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("Duration-$unit", PrimitiveKind.LONG)

  /**
   * The decoded long is the receiver of the with block, so each branch calls toDuration on that
   * number. Every branch equals toDuration(unit), and the when covers all seven DurationUnit
   * values, so it needs no else.
   */
  override fun deserialize(decoder: Decoder): Duration = with(decoder.decodeLong()) {
    when (unit) {
      DurationUnit.NANOSECONDS -> toDuration(DurationUnit.NANOSECONDS)
      DurationUnit.MICROSECONDS -> toDuration(DurationUnit.MICROSECONDS)
      DurationUnit.MILLISECONDS -> toDuration(DurationUnit.MILLISECONDS)
      DurationUnit.SECONDS -> toDuration(DurationUnit.SECONDS)
      DurationUnit.MINUTES -> toDuration(DurationUnit.MINUTES)
      DurationUnit.HOURS -> toDuration(DurationUnit.HOURS)
      DurationUnit.DAYS -> toDuration(DurationUnit.DAYS)
    }
  }

  /**
   * The inWhole properties truncate toward zero. For example, with SECONDS, 1.9 s is written as 1
   * and read back as 1 s, and -1.9 s is written as -1.
   */
  override fun serialize(encoder: Encoder, value: Duration) =
    encoder.encodeLong(
      when (unit) {
        DurationUnit.NANOSECONDS -> value.inWholeNanoseconds
        DurationUnit.MICROSECONDS -> value.inWholeMicroseconds
        DurationUnit.MILLISECONDS -> value.inWholeMilliseconds
        DurationUnit.SECONDS -> value.inWholeSeconds
        DurationUnit.MINUTES -> value.inWholeMinutes
        DurationUnit.HOURS -> value.inWholeHours
        DurationUnit.DAYS -> value.inWholeDays
      }
    )
}
