package app.datastore.corruption

import J1.c_2
import androidx.datastore.core.CorruptionException

/**
 * An implementation of [c_2] which runs the passed in produceNewData()
 * to produce a new value.
 */
class ProducerCorruptionHandler<T>(
    private val produceNewData: (CorruptionException) -> T
) : c_2<T> {
    /**
     * Any exception thrown by produceNewData propagates to the caller of a.
     */
    override suspend fun a(ex: CorruptionException): T {
        return produceNewData(ex)
    }
}
