/*
 * Exposes the Default and IO coroutine dispatchers as @Singleton-scoped providers.
 */
package dispatchers

import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutinesDispatchersModule {

    @Singleton
    fun defaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Singleton
    fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
