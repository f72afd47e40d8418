/*
 * Stores an OffsetDateTime as a single string through kotlinx.serialization, using the value's own
 * text form for writing and OffsetDateTime.parse for reading, so the offset survives a round trip.
 */
package oauth

import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes an [OffsetDateTime] as its ISO-8601 text (e.g. "2024-03-05T15:07:00+01:00") and reads it
 * back with its offset.
 */
object OffsetDateTimeSerializer : KSerializer<OffsetDateTime> {
  /**
   * A primitive string descriptor, so formats store the value as plain text rather than as a
   * structure.
   */
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("oauth.OffsetDateTime", PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: OffsetDateTime) {
    encoder.encodeString(value.toString())
  }

  /**
   * Text that OffsetDateTime.parse cannot read makes it throw a DateTimeParseException, which ends
   * the decoding.
   */
  override fun deserialize(decoder: Decoder): OffsetDateTime = OffsetDateTime.parse(decoder.decodeString())
}
