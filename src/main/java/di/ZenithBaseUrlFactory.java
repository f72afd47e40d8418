/*
 * Supplies a String built by the module's provide method from the Application that
 * applicationProvider returns. Each get() reads the provider and calls the module anew, and the
 * static provide method accepts an Application directly.
 */
package di;

import android.app.Application;

import javax.inject.Provider;

public final class ZenithBaseUrlFactory implements dagger.internal.Factory<String> {
    private final ApplicationModule module;
    private final Provider<Application> applicationProvider;

    public ZenithBaseUrlFactory(
            ApplicationModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public String get() {
        return provideZenithBaseUrl$app_release(module, applicationProvider.get());
    }

    public static ZenithBaseUrlFactory create(
            ApplicationModule module, Provider<Application> applicationProvider) {
        return new ZenithBaseUrlFactory(module, applicationProvider);
    }

    public static String provideZenithBaseUrl$app_release(
            ApplicationModule instance, Application application) {
        // A null String from the module is rejected with NullPointerException, so get() never
        // yields null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideZenithBaseUrl$app_release(application));
    }
}
