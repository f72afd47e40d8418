/*
 * Declares the component that lives across an activity's configuration changes, as an abstract
 * class that Dagger implements. The activity component manager takes activity component builders
 * from it, and the retained lifecycle is read through its entry point.
 */
package com.calnovo.app;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Bindings that outlive one activity instance across configuration changes. It hands out the
 * activity component builders and the retained lifecycle.
 */
public abstract class ActivityRetainedComponentBase implements
        ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {

    /**
     * savedStateHandleHolder() returns the builder for chaining. build() yields this component
     * type.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
        /**
         * The holder carries the SavedStateHandle that this scope's bindings read. It is supplied
         * before build().
         */
        @Override Builder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder);
        /**
         * The return type is narrowed to this class, so the built component exposes its entry
         * points without a cast.
         */
        @Override ActivityRetainedComponentBase build();
    }
}
