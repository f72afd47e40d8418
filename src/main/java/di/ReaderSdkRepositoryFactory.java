/*
 * Each get() calls the module's no-argument provide method through the static provide method and
 * returns what it gives; no value is kept here, so whether calls share an instance depends on the
 * module alone.
 */
package di;

import sdkrepository.CalnovoSdkRepository;

/**
 * Supplies CalnovoSdkRepository from the module, which takes no dependencies.
 */
public final class ReaderSdkRepositoryFactory implements dagger.internal.Factory<CalnovoSdkRepository> {
    private final ApplicationModule module;

    public ReaderSdkRepositoryFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public CalnovoSdkRepository get() {
        return provideCalnovoSdkRepository$app_release(module);
    }

    public static ReaderSdkRepositoryFactory create(ApplicationModule module) {
        return new ReaderSdkRepositoryFactory(module);
    }

    public static CalnovoSdkRepository provideCalnovoSdkRepository$app_release(ApplicationModule instance) {
        // checkNotNullFromProvides throws NullPointerException if the module yields null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCalnovoSdkRepository$app_release());
    }
}
