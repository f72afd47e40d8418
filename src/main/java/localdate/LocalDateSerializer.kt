/*
 * Reads by text length: 4 characters as a year, 7 as year-month, anything else through
 * LocalDate.parse, which throws DateTimeParseException on bad input; writing always gives the full
 * ISO date.
 */
package localdate

import java.time.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A date as ISO text ("2024-03-05"). A bare year or year-month (as some catalogues give release
 * dates) reads as its first day.
 */
object LocalDateSerializer : KSerializer<LocalDate> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("localdate.LocalDate", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LocalDate) = encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): LocalDate {
        val text = decoder.decodeString()
        return when (text.length) {
            // e.g. "2021" gives 2021-01-01; four non-digit characters throw NumberFormatException.
            4 -> LocalDate.of(text.toInt(), 1, 1)
            // e.g. "2021-07" becomes "2021-07-01" before parsing.
            7 -> LocalDate.parse("$text-01")
            else -> LocalDate.parse(text)
        }
    }
}
