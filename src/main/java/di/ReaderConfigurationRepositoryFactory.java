/*
 * Produces a ReaderConfigurationRepository2 from the module, fed by a ConfigurationRepository,
 * SharedPreferences and an SDK repository, each drawn from its own provider. get() reads the three
 * providers in that order and hands the values to the static provide method, which passes them on
 * to the module and rejects null. The factory holds no result, so each get() repeats every lookup
 * and the module call.
 */
package di;

import android.content.SharedPreferences;

import javax.inject.Provider;

import app.configuration.ConfigurationRepository;
import reader.ReaderConfigurationRepository2;
import sdkrepository.CalnovoSdkRepository;

public final class ReaderConfigurationRepositoryFactory implements dagger.internal.Factory<ReaderConfigurationRepository2> {
    private final ApplicationModule module;

    private final Provider<ConfigurationRepository> configurationRepositoryProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    /**
     * This provider's type matches ReaderSdkRepositoryFactory, so that factory can back it.
     */
    private final Provider<CalnovoSdkRepository> calnovoSdkRepositoryProvider;

    public ReaderConfigurationRepositoryFactory(
            ApplicationModule module,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<SharedPreferences> preferencesProvider,
            Provider<CalnovoSdkRepository> calnovoSdkRepositoryProvider) {
        this.module = module;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.calnovoSdkRepositoryProvider = calnovoSdkRepositoryProvider;
    }

    @Override
    public ReaderConfigurationRepository2 get() {
        return provideReaderConfigurationRepository$app_release(
                module,
                configurationRepositoryProvider.get(),
                preferencesProvider.get(),
                calnovoSdkRepositoryProvider.get());
    }

    /**
     * The last parameter goes into the constructor's fourth slot, the SDK repository provider
     * field, under a different parameter name.
     */
    public static ReaderConfigurationRepositoryFactory create(
            ApplicationModule module,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<SharedPreferences> preferencesProvider,
            Provider<CalnovoSdkRepository> sdkRepositoryProvider) {
        return new ReaderConfigurationRepositoryFactory(
                module,
                configurationRepositoryProvider,
                preferencesProvider,
                sdkRepositoryProvider);
    }

    public static ReaderConfigurationRepository2 provideReaderConfigurationRepository$app_release(
            ApplicationModule instance,
            ConfigurationRepository configurationRepository,
            SharedPreferences preferences,
            CalnovoSdkRepository sdkRepository) {
        // A null result from the module raises NullPointerException through
        // checkNotNullFromProvides instead of being returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                instance.provideReaderConfigurationRepository$app_release(
                        configurationRepository, preferences, sdkRepository));
    }
}
