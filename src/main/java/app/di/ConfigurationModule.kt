/*
 * Builds the configuration, string-resource and user-manager singletons in layers: the
 * ConfigurationRepository created here is itself a dependency of the UserManagerRepository,
 * alongside the named preferences and UserRepository2.
 */
package app.di

import android.app.Application
import android.content.SharedPreferences
import android.content.res.Resources

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calnovo.configuration.data.user.UserManagerRepositoryImpl

import app.configuration.ConfigurationRepository
import usermanager.UserManagerRepository
import com.calnovo.app.R
import app.repository.UserRepository2
import app.resources4.AndroidStringProvider
import app.resources2.ResourceProvider
import app.settings.AppConfigImpl

import javax.inject.Named
import javax.inject.Singleton

class ConfigurationModule {

    @Singleton
    fun provideConfigRepository(
        application: Application, config: FirebaseRemoteConfig?
    ): ConfigurationRepository {
        // Only a non-null injected config triggers the defaults load; with null, AppConfigImpl is
        // still built and simply receives the null config.
        if (config != null) {
            // The defaults go to the FirebaseRemoteConfig.getInstance() singleton, and the
            // returned task is not awaited, so AppConfigImpl can be constructed before the
            // defaults are applied.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        }
        return AppConfigImpl(application, config)
    }

    @Singleton
    fun provideResourceSource(resources: Resources): ResourceProvider =
        AndroidStringProvider(resources)

    @Singleton
    fun provideUserManagerRepository(
        @Named("calnovo_user_prefs") preferences: SharedPreferences,
        configurationRepository: ConfigurationRepository,
        userRepository: UserRepository2
    ): UserManagerRepository = UserManagerRepositoryImpl(preferences,configurationRepository, userRepository)

}
