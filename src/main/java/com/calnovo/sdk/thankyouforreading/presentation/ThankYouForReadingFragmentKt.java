/*
 * Builds a ThankYouForReadingFragment with the issue and publication ids stored as ints in its
 * arguments Bundle under two private keys.
 */
package com.calnovo.sdk.thankyouforreading.presentation;

import android.os.Bundle;

public final class ThankYouForReadingFragmentKt {

  private static final String ARG_ISSUE_ID = "ARG_ISSUE_ID";
  private static final String ARG_PUBLICATION_ID = "ARG_PUBLICATION_ID";

  /**
   * The parameters come publicationId first, then issueId, so swapping them at a call site
   * silently stores the wrong ids.
   */
  public static final ThankYouForReadingFragment newInstanceOfThankYouForReadingFragment(int publicationId, int issueId) {
    final ThankYouForReadingFragment fragment = new ThankYouForReadingFragment();
    final Bundle args = new Bundle();

    args.putInt(ARG_ISSUE_ID, issueId);
    args.putInt(ARG_PUBLICATION_ID, publicationId);

    fragment.setArguments(args);
    return fragment;
  }
}
