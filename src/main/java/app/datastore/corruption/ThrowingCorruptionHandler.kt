package app.datastore.corruption

import J1.c_2
import androidx.datastore.core.CorruptionException

/**
 * An implementation of [c_2] which throws
 * the passed in exception.
 */
class ThrowingCorruptionHandler<T> : c_2<T> {
    /**
     * Rethrows the same exception unchanged, so no replacement value is ever produced.
     */
    override suspend fun a(ex: CorruptionException): T {
        throw ex
    }
}
