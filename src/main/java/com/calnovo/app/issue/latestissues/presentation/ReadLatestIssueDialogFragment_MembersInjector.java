/*
 * Sets the dialog fragment's presenter from a provider. injectMembers resolves one
 * ReadLatestIssuePresenter per call and passes it to the static injectPresenter, which a caller
 * holding a presenter can also use directly.
 */
package com.calnovo.app.issue.latestissues.presentation;


import javax.inject.Provider;
import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadLatestIssueDialogFragment_MembersInjector implements MembersInjector<ReadLatestIssueDialogFragment> {
  private final Provider<ReadLatestIssuePresenter> presenterProvider;

  public ReadLatestIssueDialogFragment_MembersInjector(
      Provider<ReadLatestIssuePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReadLatestIssueDialogFragment> create(
      Provider<ReadLatestIssuePresenter> presenterProvider) {
    return new ReadLatestIssueDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReadLatestIssueDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReadLatestIssueDialogFragment instance,
      ReadLatestIssuePresenter presenter) {
    // This is a direct field write, so presenter cannot be private in
    // ReadLatestIssueDialogFragment, and any earlier value is overwritten.
    instance.presenter = presenter;
  }
}
