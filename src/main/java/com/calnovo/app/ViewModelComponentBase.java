/*
 * Declares the ViewModel-level component. Its builder needs the SavedStateHandle and
 * ViewModelLifecycle of the ViewModel being created, and through HiltViewModelFactory's entry
 * point it exposes two ViewModel maps, one plain and one assisted. Both are raw Map types, so
 * their key and value types are not checked here.
 */
package com.calnovo.app;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

public abstract class ViewModelComponentBase implements 
        ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {
    /**
     * The builder accepts a SavedStateHandle and a viewModelLifecycle. build() returns ViewModelComponent.
     */
    interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        @Override ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle);
        @Override ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
        @Override ViewModelComponent build();
    }

    @Override public abstract Map getHiltViewModelMap();
    @Override public abstract Map getHiltViewModelAssistedMap();
}
