/*
 * Builds app-wide objects from dependencies the caller already holds, such as the Application,
 * SharedPreferences, ConfigurationRepository or NewsstandsService. Most methods return a new
 * implementation behind an interface type. The backend host and the numeric ids are read from
 * resources at call time, so they come from whatever values the build packs. FirebaseRemoteConfig
 * is the one shared instance returned rather than built.
 */
package di;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.core.app.NotificationManagerCompat;

import api.zenith.ArchiveNetworkRepository;
import api.zenith.NewsstandsService;

import app.configuration.ConfigurationRepository;
import app.device.SystemInfoProvider;
import app.info.AppInformationRepository;
import app.notifications.PushNotificationManager;
import app.shortcut.LastReadIssueHandler;
import app.shortcut.LastReadIssueShortcut;

import com.calnovo.app.R;
import com.calnovo.app.library.data.SharedPreferencesLibraryStore;
import com.calnovo.app.library.domain.LibraryPreferences;
import com.calnovo.app.profile.preferences.libraryandstorage.synclibrary.data.LibrarySyncRepositoryImpl;
import com.calnovo.app.reader.data.ReaderPreferencesRepositoryImpl;
import reader.ReaderConfigurationRepository2;
import com.calnovo.services.service.ArchiveNetworkServiceImpl;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.Module;

import environment.EnvironmentRepository;

import library.sync.SyncLibraryServiceRepository;

import sdkrepository.CalnovoSdkRepository;
import sdkrepository.CalnovoSdkRepositoryImpl;

import reflection.ReflectionManager;

/**
 * Application-wide bindings: the backend's base URL, the app's own repositories over its
 * preferences and resources, and the platform services they need. The *Factory classes beside it
 * call these methods.
 */
@Module
public final class ApplicationModule {

    public AppInformationRepository provideAppInformationRepository(Application application) {
        // The repository is built on the Application, so it holds no Activity and lives as long as
        // the process.
        return new SystemInfoProvider(application);
    }

    public ArchiveNetworkRepository provideArchiveNetworkRepository$app_release(NewsstandsService newsstandsService) {
        return new ArchiveNetworkServiceImpl(newsstandsService);
    }

    public EnvironmentRepository provideEnvironmentRepository$app_release(Application application) {
        return new EnvironmentRepository(application);
    }

    public LastReadIssueHandler provideLauncherShortcutsRepository(Application context) {
        return new LastReadIssueShortcut(context);
    }

    public LibraryPreferences provideLibraryConfigurationRepository$app_release(
            SharedPreferences preferences, ConfigurationRepository configurationRepository) {
        // The argument order differs from this method's parameters, because the store takes
        // configurationRepository first.
        return new SharedPreferencesLibraryStore(configurationRepository, preferences);
    }

    public NotificationManagerCompat provideNotificationManagerCompat$app_release(Application application) {
        // from wraps the notification service for this context. The same type is the third input
        // of the push manager below.
        return NotificationManagerCompat.from(application);
    }

    public PushNotificationManager providePushNotificationManager$app_release(
            Application application, Resources resources, NotificationManagerCompat notificationManagerCompat) {
        return new PushNotificationManager(application, resources, notificationManagerCompat);
    }

    public ReaderConfigurationRepository2 provideReaderConfigurationRepository$app_release(
            ConfigurationRepository configurationRepository, SharedPreferences preferences,
            CalnovoSdkRepository sdkRepository) {
        // Unlike the library store, the arguments keep this method's parameter order.
        return new ReaderPreferencesRepositoryImpl(configurationRepository, preferences, sdkRepository);
    }

    public CalnovoSdkRepository provideCalnovoSdkRepository$app_release() {
        return new CalnovoSdkRepositoryImpl();
    }

    public ReflectionManager providesReflectionManager$app_release() {
        return new ReflectionManager();
    }

    public FirebaseRemoteConfig provideFirebaseRemoteConfig$app_release() {
        // getInstance returns the shared instance of the default Firebase app, so every caller
        // sees the same fetched config.
        return FirebaseRemoteConfig.getInstance();
    }

    public SyncLibraryServiceRepository provideSyncLibraryServiceRepository$app_release(
            Application application, SharedPreferences sharedPreferences) {
        return new LibrarySyncRepositoryImpl(application, sharedPreferences);
    }

    /**
     * The Zenith backend (and the reader API under it), from the app's resources: in this build the
     * replacement server on 127.0.0.1.
     */
    public String provideZenithBaseUrl$app_release(Application application) {
        // The host text is returned exactly as stored, with no scheme or trailing-slash handling
        // here.
        return application.getString(R.string.zenith_host);
    }

    /** The Zenith project (publisher app) id, from the app's resources. */
    public int provideProjectId$app_release(Application application) {
        // getInteger throws Resources.NotFoundException if the resource is missing.
        return application.getResources().getInteger(R.integer.zenith_project_id);
    }

    /** The Zenith application id, from the app's resources. */
    public int provideApplicationId$app_release(Application application) {
        return application.getResources().getInteger(R.integer.zenith_application_id);
    }

    /**
     * The Zenith user directory the accounts live in: the integer resource zenith_directory_id
     * when the build has one, else the project's own directory (the project id).
     */
    @SuppressWarnings("DiscouragedApi")
    public int provideDirectoryId$app_release(Application application) {
        Resources resources = application.getResources();
        // getIdentifier looks the name up at run time and returns 0 when the build has no such
        // resource, which selects the fallback. For example, with no zenith_directory_id and a
        // project id of 42, the directory id is 42.
        int id = resources.getIdentifier("zenith_directory_id", "integer", application.getPackageName());
        return id != 0 ? resources.getInteger(id) : resources.getInteger(R.integer.zenith_project_id);
    }
}
