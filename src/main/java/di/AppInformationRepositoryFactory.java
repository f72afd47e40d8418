/*
 * Builds an AppInformationRepository on demand: get() fetches the Application from its provider
 * and hands it, with the module, to the static provide method, which calls the module's factory
 * method. Nothing is cached here, so each get() repeats both the provider lookup and the module
 * call.
 */
package di;

import android.app.Application;

import javax.inject.Provider;

import app.info.AppInformationRepository;

public final class AppInformationRepositoryFactory implements dagger.internal.Factory<AppInformationRepository> {
    private final ApplicationModule module;

    private final Provider<Application> applicationProvider;

    public AppInformationRepositoryFactory(ApplicationModule module,
                                           Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppInformationRepository get() {
        return provideAppInformationRepository(module, applicationProvider.get());
    }

    public static AppInformationRepositoryFactory create(ApplicationModule module,
                                                         Provider<Application> applicationProvider) {
        return new AppInformationRepositoryFactory(module, applicationProvider);
    }

    public static AppInformationRepository provideAppInformationRepository(
            ApplicationModule instance, Application application) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never receive a null repository.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAppInformationRepository(application));
    }
}
