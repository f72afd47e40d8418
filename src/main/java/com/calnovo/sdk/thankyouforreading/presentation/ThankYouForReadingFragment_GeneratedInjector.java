/*
 * Entry point the Hilt base fragment casts its generated component to when injecting a
 * ThankYouForReadingFragment.
 */
package com.calnovo.sdk.thankyouforreading.presentation;

public interface ThankYouForReadingFragment_GeneratedInjector {
  void injectThankYouForReadingFragment(ThankYouForReadingFragment thankYouForReadingFragment);
}
