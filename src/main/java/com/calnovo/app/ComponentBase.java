package com.calnovo.app;

import com.calnovo.sdk.SdkManagerEntryPoint;

import java.util.Set;

import javax.inject.Singleton;

/**
 * Singleton-scoped bindings live as long as this component. It also hands out the retained and
 * service component builders.
 */
@Singleton
public abstract class ComponentBase implements
        CalnovoApplicationComponent, SdkManagerEntryPoint,
        gb.a_2.a_3, kb.b_2.b_3,
        kb.h_2.a_2,
        nb.a_2 {
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    @Override
    public abstract void injectCalnovoApplication(CalnovoApplication application);

    @Override
    public abstract ib.b_2 retainedComponentBuilder();

    @Override
    public abstract ib.d_2 serviceComponentBuilder();
}
