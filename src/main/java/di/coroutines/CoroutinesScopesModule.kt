/*
 * Supplies one app-wide coroutine scope on the injected dispatcher; its SupervisorJob stops one
 * failing child from cancelling the others.
 */
package di.coroutines

import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class CoroutinesScopesModule {

    @Singleton
    @Provides
    fun provideCoroutineScope(defDispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + defDispatcher)
}
