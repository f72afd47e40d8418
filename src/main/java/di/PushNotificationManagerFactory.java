/*
 * Supplies a PushNotificationManager that the module builds from the Application, its Resources
 * and a NotificationManagerCompat, each taken from its own provider. get() resolves the providers
 * left to right in that order and passes the values to the static provide method, which forwards
 * them to the module and rejects a null result. Nothing is cached, so every get() repeats all
 * three lookups and the module call.
 */
package di;

import android.app.Application;
import android.content.res.Resources;

import androidx.core.app.NotificationManagerCompat;

import javax.inject.Provider;

import app.notifications.PushNotificationManager;

public final class PushNotificationManagerFactory implements dagger.internal.Factory<PushNotificationManager> {
    private final ApplicationModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<Resources> resourcesProvider;
    /**
     * Because this is a Provider of NotificationManagerCompat, a factory of that type such as
     * NotificationManagerCompatFactory can be wired in here.
     */
    private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

    public PushNotificationManagerFactory(
            ApplicationModule module,
            Provider<Application> applicationProvider,
            Provider<Resources> resourcesProvider,
            Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.resourcesProvider = resourcesProvider;
        this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    }

    @Override
    public PushNotificationManager get() {
        // Providers are read only here, never in the constructor, so building the factory triggers
        // no lookups.
        return providePushNotificationManager$app_release(
                module,
                applicationProvider.get(),
                resourcesProvider.get(),
                notificationManagerCompatProvider.get());
    }

    public static PushNotificationManagerFactory create(
            ApplicationModule module,
            Provider<Application> applicationProvider,
            Provider<Resources> resourcesProvider,
            Provider<NotificationManagerCompat> notificationManagerCompatProvider) {
        return new PushNotificationManagerFactory(
                module, applicationProvider, resourcesProvider, notificationManagerCompatProvider);
    }

    public static PushNotificationManager providePushNotificationManager$app_release(
            ApplicationModule instance,
            Application application,
            Resources resources,
            NotificationManagerCompat notificationManagerCompat) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePushNotificationManager$app_release(
                application, resources, notificationManagerCompat));
    }
}
