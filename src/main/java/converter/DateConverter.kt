/*
 * Converts both ways without rounding, since Date holds milliseconds and the column stores exactly
 * that count.
 */
package converter

import androidx.room.TypeConverter
import java.util.Date

/**
 * Room converter that stores dates as epoch milliseconds; null stays null both ways.
 */
class DateConverter {
    @TypeConverter
    fun toTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    fun toDate(timestamp: Long?): Date? = timestamp?.let { Date(it) }
}
