/*
 * Supplies a LastReadIssueHandler, built by the module's provideLauncherShortcutsRepository from
 * the Application that contextProvider returns. No result is cached; get() repeats the provider
 * lookup and the module call every time.
 */
package di;

import android.app.Application;

import javax.inject.Provider;

import app.shortcut.LastReadIssueHandler;

public final class LauncherShortcutsRepositoryFactory implements dagger.internal.Factory<LastReadIssueHandler> {
    private final ApplicationModule module;

    private final Provider<Application> contextProvider;

    public LauncherShortcutsRepositoryFactory(ApplicationModule module,
            Provider<Application> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LastReadIssueHandler get() {
        // The Application is fetched here, at call time, and never in the constructor.
        return provideLauncherShortcutsRepository(module, contextProvider.get());
    }

    public static LauncherShortcutsRepositoryFactory create(ApplicationModule module,
                                                            Provider<Application> contextProvider) {
        return new LauncherShortcutsRepositoryFactory(module, contextProvider);
    }

    public static LastReadIssueHandler provideLauncherShortcutsRepository(
            ApplicationModule instance, Application context) {
        // Throws NullPointerException if the module method gives back null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLauncherShortcutsRepository(context));
    }
}
