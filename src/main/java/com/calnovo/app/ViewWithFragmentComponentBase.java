/*
 * Declares the component for views created inside a fragment, as an abstract class that Dagger
 * implements, exposing only the builder that Hilt's view component manager uses.
 */
package com.calnovo.app;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component of views that are created inside a fragment. No view of the app injects members
 * here, so it declares no inject methods.
 */
public abstract class ViewWithFragmentComponentBase implements
        ViewWithFragmentComponent,
        GeneratedComponent {

    /**
     * view() takes the Android View being injected. build() yields this component type.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
        /**
         * Supplies the view instance to the component's bindings; it is called before build().
         */
        @Override Builder view(View view);
        /**
         * The return type is narrowed to this class, so the result needs no cast.
         */
        @Override ViewWithFragmentComponentBase build();
    }
}
