package com.calnovo.app.issue.main.presentation;

import app.profile.navigation.ProfileNavigator;

import cb.b_2;

import javax.inject.Provider;

/**
 * Fills the profileNavigator field of a dialog that already exists. The provider is asked again on
 * each injectMembers call, so each instance gets whatever it supplies at that moment.
 */
public final class ForbiddenDownloadDialogFragmentMembersInjector implements b_2<ForbiddenDownloadDialogFragment> {
  private final Provider<ProfileNavigator> profileNavigatorProvider;

  public ForbiddenDownloadDialogFragmentMembersInjector(Provider<ProfileNavigator> profileNavigatorProvider) {
    this.profileNavigatorProvider = profileNavigatorProvider;
  }

  public static b_2<ForbiddenDownloadDialogFragment> create(
      Provider<ProfileNavigator> profileNavigatorProvider) {
    return new ForbiddenDownloadDialogFragmentMembersInjector(profileNavigatorProvider);
  }

  @Override
  public void injectMembers(ForbiddenDownloadDialogFragment instance) {
    injectProfileNavigator(instance, profileNavigatorProvider.get());
  }

  /**
   * Static, so a component can set the field without building an injector. It writes the field
   * directly, so that field must stay visible within this package.
   */
  public static void injectProfileNavigator(ForbiddenDownloadDialogFragment instance,
      ProfileNavigator profileNavigator) {
    instance.profileNavigator = profileNavigator;
  }
}
