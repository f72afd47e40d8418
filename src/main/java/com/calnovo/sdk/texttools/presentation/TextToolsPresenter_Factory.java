/*
 * Dagger factory that builds a new TextToolsPresenter on every get, pulling the View from its
 * provider at that moment. The static newInstance lets callers construct one directly from a View.
 */
package com.calnovo.sdk.texttools.presentation;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TextToolsPresenter_Factory implements Factory<TextToolsPresenter> {
    private final Provider<TextToolsContract.View> viewProvider;

    public TextToolsPresenter_Factory(Provider<TextToolsContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public TextToolsPresenter get() {
        return newInstance(viewProvider.get());
    }

    public static TextToolsPresenter_Factory create(Provider<TextToolsContract.View> viewProvider) {
        return new TextToolsPresenter_Factory(viewProvider);
    }

    public static TextToolsPresenter newInstance(TextToolsContract.View view) {
        return new TextToolsPresenter(view);
    }
}
