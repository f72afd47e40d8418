/*
 * Room access to the devices table: replace-on-conflict bulk insert, full read and full delete.
 */
package device.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DeviceDao {

    /**
     * Conflicting rows are replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(deviceList : List<DeviceEntity>)

    @Query("select * from devices")
    fun getAll(): List<DeviceEntity>

    @Query("delete from devices")
    fun deleteAll()
}
