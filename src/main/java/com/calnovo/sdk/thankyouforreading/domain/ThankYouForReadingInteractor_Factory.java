/*
 * Dagger factory that builds ThankYouForReadingInteractor from an IssueRepository provider: get()
 * fetches the repository and passes it to newInstance, which calls the constructor directly.
 */
package com.calnovo.sdk.thankyouforreading.domain;

import com.calnovo.sdk.base.data.db.features.issue.IssueRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ThankYouForReadingInteractor_Factory implements Factory<ThankYouForReadingInteractor> {
  private final Provider<IssueRepository> issueRepositoryProvider;

  public ThankYouForReadingInteractor_Factory(Provider<IssueRepository> issueRepositoryProvider) {
    this.issueRepositoryProvider = issueRepositoryProvider;
  }

  @Override
  public ThankYouForReadingInteractor get() {
    // A new interactor is built on every get(), because this factory caches nothing.
    return newInstance(issueRepositoryProvider.get());
  }

  public static ThankYouForReadingInteractor_Factory create(
      Provider<IssueRepository> issueRepositoryProvider) {
    return new ThankYouForReadingInteractor_Factory(issueRepositoryProvider);
  }

  public static ThankYouForReadingInteractor newInstance(IssueRepository issueRepository) {
    return new ThankYouForReadingInteractor(issueRepository);
  }
}
