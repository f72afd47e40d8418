package device.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One cached newsstand language, stored by its code in the LanguageEntity table.
 */
@Entity(tableName = "LanguageEntity")
data class DeviceEntity(
    @PrimaryKey
    val code: String
)
