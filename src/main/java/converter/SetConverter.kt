/*
 * Encodes with JSONArray, which escapes each string, and decodes into a LinkedHashSet.
 */
package converter

import androidx.room.TypeConverter
import org.json.JSONArray

/**
 * Room converter that stores a set of strings as a JSON array, keeping the set's order.
 */
class SetConverter {
    @TypeConverter
    fun fromSet(set: Set<String>?): String? = set?.let { JSONArray(it.toList()).toString() }

    @TypeConverter
    fun toSet(value: String?): Set<String>? = value?.let { json ->
        val array = JSONArray(json)
        // The set is presized to the array. Duplicate strings in stored JSON collapse to one, and
        // text that is not a JSON array throws JSONException.
        LinkedHashSet<String>(array.length()).apply {
            for (index in 0 until array.length()) add(array.getString(index))
        }
    }
}
