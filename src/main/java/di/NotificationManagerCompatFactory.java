/*
 * Hands out a NotificationManagerCompat made by the module's
 * provideNotificationManagerCompat$app_release from the Application given by applicationProvider.
 * The factory stores only the module and the provider; each get() queries both again, and the
 * static provide method lets a caller pass an Application directly.
 */
package di;

import android.app.Application;

import androidx.core.app.NotificationManagerCompat;

import javax.inject.Provider;

public final class NotificationManagerCompatFactory implements dagger.internal.Factory<NotificationManagerCompat> {
    private final ApplicationModule module;

    private final Provider<Application> applicationProvider;

    public NotificationManagerCompatFactory(ApplicationModule module,
                                            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NotificationManagerCompat get() {
        return provideNotificationManagerCompat$app_release(module, applicationProvider.get());
    }

    public static NotificationManagerCompatFactory create(ApplicationModule module,
                                                          Provider<Application> applicationProvider) {
        return new NotificationManagerCompatFactory(module, applicationProvider);
    }

    public static NotificationManagerCompat provideNotificationManagerCompat$app_release(
            ApplicationModule instance, Application application) {
        // A null from the module is turned into a NullPointerException rather than returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNotificationManagerCompat$app_release(application));
    }
}
