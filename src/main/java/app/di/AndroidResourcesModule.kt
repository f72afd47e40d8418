/*
 * Supplies the application's Resources and a private SharedPreferences file as singletons, both
 * taken from the Application instance.
 */
package app.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources

import javax.inject.Named
import javax.inject.Singleton

class AndroidResourcesModule {

    @Singleton
    fun provideResources(application: Application): Resources = application.resources

    @Singleton
    @Named("calnovo_user_prefs")
    fun provideUserPrefs(application: Application): SharedPreferences =
        application.getSharedPreferences("calnovo_user_prefs", Context.MODE_PRIVATE)
}
