/*
 * Dagger factory that supplies the text tools View. It takes a Fragment from its provider and
 * passes it to TextToolsDialogModule.Companion.bindView.
 */
package com.calnovo.sdk.texttools.di;

import androidx.fragment.app.Fragment;

import com.calnovo.sdk.texttools.presentation.TextToolsContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TextToolsDialogModule_Companion_BindViewFactory implements Factory<TextToolsContract.View> {
    private final Provider<Fragment> fragmentProvider;

    public TextToolsDialogModule_Companion_BindViewFactory(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public TextToolsContract.View get() {
        // A Fragment is fetched and bound on every get, because nothing is cached here.
        return bindView(fragmentProvider.get());
    }

    public static TextToolsDialogModule_Companion_BindViewFactory create(Provider<Fragment> fragmentProvider) {
        return new TextToolsDialogModule_Companion_BindViewFactory(fragmentProvider);
    }

    // checkNotNullFromProvides turns a null result from the module into an immediate failure
    // during injection instead of a later null dereference.
    public static TextToolsContract.View bindView(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(TextToolsDialogModule.Companion.bindView(fragment));
    }
}
