package com.calnovo.app;

import androidx.lifecycle.SavedStateHandle;

import java.util.Map;

public abstract class ViewModelComponentBase implements 
        fb.f_2,
        jb.c_2.d_2,
        nb.a_2 {
    /**
     * The builder accepts a SavedStateHandle and a viewModelLifecycle. build() returns fb.f_2.
     */
    interface ViewModelComponentBuilder extends ib.f_2 {
        @Override ib.f_2 savedStateHandle(SavedStateHandle savedStateHandle);
        @Override ib.f_2 viewModelLifecycle(eb.c_2 viewModelLifecycle);
        @Override fb.f_2 build();
    }

    /**
     * Both maps are raw types, so callers must cast keys and values.
     */
    @Override public abstract Map getHiltViewModelMap();
    @Override public abstract Map getHiltViewModelAssistedMap();
}
