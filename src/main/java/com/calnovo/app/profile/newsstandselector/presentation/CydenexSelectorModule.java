/*
 * Non-instantiable holder whose static provide() always returns true.
 */
package com.calnovo.app.profile.newsstandselector.presentation;

public final class CydenexSelectorModule {
  private CydenexSelectorModule() {}

  public static boolean provide() {
    return true;
  }
}
