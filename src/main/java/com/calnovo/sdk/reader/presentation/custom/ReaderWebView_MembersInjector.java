/*
 * Fills the presenter field of a ReaderWebView from a Provider. injectMembers fetches a presenter
 * on each call and delegates to the static injectPresenter, which writes the field directly and
 * can also be used with a presenter already in hand.
 */
package com.calnovo.sdk.reader.presentation.custom;

import dagger.MembersInjector;

import com.calnovo.sdk.reader.presentation.ReaderWebViewContract;

import javax.inject.Provider;

public final class ReaderWebView_MembersInjector implements MembersInjector<ReaderWebView> {
  private final Provider<ReaderWebViewContract.Presenter> presenterProvider;

  public ReaderWebView_MembersInjector(Provider<ReaderWebViewContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReaderWebView> create(
      Provider<ReaderWebViewContract.Presenter> presenterProvider) {
    return new ReaderWebView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReaderWebView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReaderWebView instance,
      ReaderWebViewContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
