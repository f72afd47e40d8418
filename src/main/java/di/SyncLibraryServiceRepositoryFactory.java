/*
 * Builds a SyncLibraryServiceRepository through the module from the Application and
 * SharedPreferences, each taken from its provider. get() resolves the Application first and the
 * preferences second, matching the parameter order of the static provide method and of the module
 * method it calls. No result is kept, so each get() repeats both lookups and the module call.
 */
package di;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

import library.sync.SyncLibraryServiceRepository;

public final class SyncLibraryServiceRepositoryFactory implements dagger.internal.Factory<SyncLibraryServiceRepository> {
    private final ApplicationModule module;

    private final Provider<Application> applicationProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public SyncLibraryServiceRepositoryFactory(
            ApplicationModule module,
            Provider<Application> applicationProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        // The providers are stored unresolved, and neither is read until get() runs.
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public SyncLibraryServiceRepository get() {
        return provideSyncLibraryServiceRepository$app_release(
                module, applicationProvider.get(), sharedPreferencesProvider.get());
    }

    public static SyncLibraryServiceRepositoryFactory create(
            ApplicationModule module,
            Provider<Application> applicationProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new SyncLibraryServiceRepositoryFactory(
                module, applicationProvider, sharedPreferencesProvider);
    }

    public static SyncLibraryServiceRepository provideSyncLibraryServiceRepository$app_release(
            ApplicationModule instance,
            Application application,
            SharedPreferences sharedPreferences) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // callers never see a null repository.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                instance.provideSyncLibraryServiceRepository$app_release(application, sharedPreferences));
    }
}
