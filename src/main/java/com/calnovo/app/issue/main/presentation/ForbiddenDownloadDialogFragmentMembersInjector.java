/*
 * Sets the profileNavigator field of a ForbiddenDownloadDialogFragment from a ProfileNavigator
 * provider. injectMembers takes one value from the provider and passes it to the static setter,
 * which callers can also use directly when they already hold a navigator.
 */
package com.calnovo.app.issue.main.presentation;

import app.profile.navigation.ProfileNavigator;


import javax.inject.Provider;
import dagger.MembersInjector;

public final class ForbiddenDownloadDialogFragmentMembersInjector implements MembersInjector<ForbiddenDownloadDialogFragment> {
  private final Provider<ProfileNavigator> profileNavigatorProvider;

  public ForbiddenDownloadDialogFragmentMembersInjector(Provider<ProfileNavigator> profileNavigatorProvider) {
    this.profileNavigatorProvider = profileNavigatorProvider;
  }

  public static MembersInjector<ForbiddenDownloadDialogFragment> create(
      Provider<ProfileNavigator> profileNavigatorProvider) {
    return new ForbiddenDownloadDialogFragmentMembersInjector(profileNavigatorProvider);
  }

  @Override
  public void injectMembers(ForbiddenDownloadDialogFragment instance) {
    // Calls get() once for each injection, so every fragment gets whatever the provider returns at
    // that moment.
    injectProfileNavigator(instance, profileNavigatorProvider.get());
  }

  public static void injectProfileNavigator(ForbiddenDownloadDialogFragment instance,
      ProfileNavigator profileNavigator) {
    instance.profileNavigator = profileNavigator;
  }
}
