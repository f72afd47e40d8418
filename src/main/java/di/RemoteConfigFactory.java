/*
 * Supplies a FirebaseRemoteConfig by calling the module's argument-free
 * provideFirebaseRemoteConfig$app_release on every get(); the factory keeps only the module and
 * holds no instance of its own.
 */
package di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigFactory implements dagger.internal.Factory<FirebaseRemoteConfig> {
    private final ApplicationModule module;

    public RemoteConfigFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public FirebaseRemoteConfig get() {
        return provideFirebaseRemoteConfig$app_release(module);
    }

    public static RemoteConfigFactory create(ApplicationModule module) {
        return new RemoteConfigFactory(module);
    }

    public static FirebaseRemoteConfig provideFirebaseRemoteConfig$app_release(
            ApplicationModule instance) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfig$app_release());
    }
}
