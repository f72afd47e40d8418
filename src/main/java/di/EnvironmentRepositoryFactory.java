/*
 * Yields an EnvironmentRepository by reading the Application from baseApplicationProvider and
 * passing it to the module's provideEnvironmentRepository$app_release. The factory holds only the
 * module and the provider, so every get() repeats the lookup and the module call.
 */
package di;

import android.app.Application;

import javax.inject.Provider;

import environment.EnvironmentRepository;

public final class EnvironmentRepositoryFactory implements dagger.internal.Factory<EnvironmentRepository> {
    private final ApplicationModule module;

    private final Provider<Application> baseApplicationProvider;

    public EnvironmentRepositoryFactory(ApplicationModule module,
            Provider<Application> baseApplicationProvider) {
        this.module = module;
        this.baseApplicationProvider = baseApplicationProvider;
    }

    @Override
    public EnvironmentRepository get() {
        return provideEnvironmentRepository$app_release(module, baseApplicationProvider.get());
    }

    public static EnvironmentRepositoryFactory create(ApplicationModule module,
            Provider<Application> baseApplicationProvider) {
        return new EnvironmentRepositoryFactory(module, baseApplicationProvider);
    }

    public static EnvironmentRepository provideEnvironmentRepository$app_release(
            ApplicationModule instance, Application application) {
        // A null returned by the module becomes a NullPointerException from
        // checkNotNullFromProvides, so get() never returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideEnvironmentRepository$app_release(application));
    }
}
