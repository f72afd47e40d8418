/*
 * Supplies a static check that always answers true; instances are blocked by the private
 * constructor.
 */
package com.calnovo.app.search.main.presentation.viewmodel;

public final class SearchViewModelKeyModule {
  private SearchViewModelKeyModule() {
    // Internal constructor.
  }

  public static boolean provide() {
    return true;
  }
}
