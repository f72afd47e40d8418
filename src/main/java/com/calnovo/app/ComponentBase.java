/*
 * Declares the application-wide, @Singleton-scoped component contract, merging the app component
 * interface, the SDK manager entry point and four Hilt entry points into one abstract type. Its
 * abstract methods inject the CalnovoApplication, expose the set consulted when deciding whether
 * the fragment getContext fix is disabled, and hand out the builders that create activity-retained
 * and service child components.
 */
package com.calnovo.app;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import com.calnovo.sdk.SdkManagerEntryPoint;

import java.util.Set;

import javax.inject.Singleton;

@Singleton
public abstract class ComponentBase implements
        CalnovoApplicationComponent, SdkManagerEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        GeneratedComponent {
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    @Override
    public abstract void injectCalnovoApplication(CalnovoApplication application);

    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
}
