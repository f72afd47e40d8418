/*
 * Supplies LibraryPreferences built by the module from SharedPreferences and a
 * ConfigurationRepository. get() resolves both providers, preferences first and then the
 * configuration repository, and passes them in that order to the static provide method; create and
 * the constructor take the same three arguments in the same order. The factory keeps no result, so
 * each get() resolves both providers and calls the module again.
 */
package di;

import android.content.SharedPreferences;

import javax.inject.Provider;

import app.configuration.ConfigurationRepository;

import com.calnovo.app.library.domain.LibraryPreferences;

public final class LibraryConfigurationRepositoryFactory implements dagger.internal.Factory<LibraryPreferences> {
    private final ApplicationModule module;

    /**
     * Both providers are stored unresolved and read only inside get(), never when the factory is
     * built.
     */
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public LibraryConfigurationRepositoryFactory(
            ApplicationModule module,
            Provider<SharedPreferences> preferencesProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
    }

    @Override
    public LibraryPreferences get() {
        return provideLibraryConfigurationRepository$app_release(
                module, preferencesProvider.get(), configurationRepositoryProvider.get());
    }

    public static LibraryConfigurationRepositoryFactory create(
            ApplicationModule module,
            Provider<SharedPreferences> preferencesProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider) {
        return new LibraryConfigurationRepositoryFactory(
                module, preferencesProvider, configurationRepositoryProvider);
    }

    public static LibraryPreferences provideLibraryConfigurationRepository$app_release(
            ApplicationModule instance,
            SharedPreferences preferences,
            ConfigurationRepository configurationRepository) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so a null preferences object never reaches callers.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance
                .provideLibraryConfigurationRepository$app_release(
                        preferences, configurationRepository));
    }
}
