package com.calnovo.app;

import android.view.View;

import com.calnovo.sdk.reader.presentation.custom.ReaderWebView_GeneratedInjector;
import com.calnovo.sdk.toc.presentation.TocLayout_GeneratedInjector;

public abstract class ViewInjectorComponent implements 
        ReaderWebView_GeneratedInjector, TocLayout_GeneratedInjector,
        fb.e_2,
        nb.a_2 {
    /**
     * view() takes the Android View being injected. build() yields fb.e_2, the type this class
     * implements.
     */
    interface ViewComponentBuilder extends ib.e_2 {
        @Override ib.e_2 view(View view);
        @Override fb.e_2 build();
    }
}
