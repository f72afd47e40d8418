package di;

import reader.ReaderSdkRepository;

/**
 * Supplies ReaderSdkRepository from the module, which takes no dependencies.
 */
public final class ReaderSdkRepositoryFactory implements provision.ProviderFactory<ReaderSdkRepository> {
    private final ApplicationModule module;

    public ReaderSdkRepositoryFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public ReaderSdkRepository get() {
        return provideCalnovoSdkRepository$app_release(module);
    }

    public static ReaderSdkRepositoryFactory create(ApplicationModule module) {
        return new ReaderSdkRepositoryFactory(module);
    }

    public static ReaderSdkRepository provideCalnovoSdkRepository$app_release(ApplicationModule instance) {
        // Rejects a null SDK repository from the module.
        return provision.ProvisionChecks.requireProvided(instance.provideCalnovoSdkRepository$app_release());
    }
}
