package com.calnovo.app.profile.support.presentation;

/**
 * Injector definition for {@link SupportFragment}.
 */
public interface SupportFragmentInjector {
  /**
   * Implemented by the fragment component and called once, from inject(), during attach.
   */
  void injectSupportFragment(SupportFragment supportFragment);
}
