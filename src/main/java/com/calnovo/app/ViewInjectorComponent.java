package com.calnovo.app;

import android.view.View;

import com.calnovo.sdk.reader.presentation.custom.ReaderWebView_GeneratedInjector;
import com.calnovo.sdk.toc.presentation.TocLayout_GeneratedInjector;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewInjectorComponent implements 
        ReaderWebView_GeneratedInjector, TocLayout_GeneratedInjector,
        ViewComponent,
        GeneratedComponent {
    /**
     * view() takes the Android View being injected. build() yields ViewComponent, the type this class
     * implements.
     */
    interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
        @Override ViewComponentBuilder view(View view);
        @Override ViewComponent build();
    }
}
