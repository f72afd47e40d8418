/*
 * Dagger members injector that sets the fragment's presenter field from a ViewActions provider.
 * injectMembers asks the provider for a presenter on every call and assigns it through the static
 * injectPresenter.
 */
package com.calnovo.sdk.texttools.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TextToolsDialogFragment_MembersInjector implements MembersInjector<TextToolsDialogFragment> {
    private final Provider<TextToolsContract.ViewActions> presenterProvider;

    public TextToolsDialogFragment_MembersInjector(Provider<TextToolsContract.ViewActions> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TextToolsDialogFragment> create(Provider<TextToolsContract.ViewActions> presenterProvider) {
        return new TextToolsDialogFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TextToolsDialogFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(TextToolsDialogFragment instance, TextToolsContract.ViewActions presenter) {
        // This writes the field directly, so presenter must stay non-private and visible within
        // this package.
        instance.presenter = presenter;
    }
}
