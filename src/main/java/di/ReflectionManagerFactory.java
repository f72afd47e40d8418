/*
 * Returns the ReflectionManager made by the module's providesReflectionManager$app_release, which
 * takes no arguments; get() and the static provide method both end in that call, and nothing is
 * cached between calls.
 */
package di;

import reflection.ReflectionManager;

public final class ReflectionManagerFactory implements dagger.internal.Factory<ReflectionManager> {
    private final ApplicationModule module;

    public ReflectionManagerFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public ReflectionManager get() {
        return providesReflectionManager$app_release(module);
    }

    public static ReflectionManagerFactory create(ApplicationModule module) {
        return new ReflectionManagerFactory(module);
    }

    public static ReflectionManager providesReflectionManager$app_release(ApplicationModule instance) {
        // A null from the module raises NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesReflectionManager$app_release());
    }
}
