/*
 * Turns each value type into text for a column and back again. On the parse side, text that is not
 * in the matching standard form throws.
 */
package converter

import android.net.Uri
import androidx.room.TypeConverter
import java.time.LocalDate
import java.time.OffsetDateTime
import kotlin.time.Duration

/**
 * Room converters for the multicontent caches: values are stored as text in their standard
 * forms (Uri string, ISO-8601 duration, date and date-time); null stays null both ways.
 */
class Converters {
    @TypeConverter
    fun uriToString(uri: Uri?): String? = uri?.toString()

    @TypeConverter
    fun stringToUri(value: String?): Uri? = value?.let { Uri.parse(it) }

    /**
     * Stores 90 seconds as "PT1M30S", and parseIsoString reads that back as the same duration.
     */
    @TypeConverter
    fun durationToString(duration: Duration?): String? = duration?.toIsoString()

    @TypeConverter
    fun stringToDuration(value: String?): Duration? = value?.let { Duration.parseIsoString(it) }

    @TypeConverter
    fun localDateToString(date: LocalDate?): String? = date?.toString()

    @TypeConverter
    fun stringToLocalDate(value: String?): LocalDate? = value?.let { LocalDate.parse(it) }

    /**
     * This pair is not annotated for Room and gives exactly the same results as uriToString and
     * stringToUri.
     */
    fun fromUri(uri: Uri?): String? = uriToString(uri)

    fun toUri(value: String?): Uri? = stringToUri(value)

    @TypeConverter
    fun fromOffsetDateTime(dateTime: OffsetDateTime?): String? = dateTime?.toString()

    /**
     * The stored text keeps the offset, so values round-trip with their offsets. Values with
     * different offsets do not sort by instant when compared as text.
     */
    @TypeConverter
    fun toOffsetDateTime(value: String?): OffsetDateTime? = value?.let { OffsetDateTime.parse(it) }
}
