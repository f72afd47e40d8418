/*
 * Callback through which the component injects members into CydenexSelectorActivity.
 */
package com.calnovo.app.profile.newsstandselector.presentation;

public interface CydenexSelectorInjector {
  void injectCydenexSelectorActivity(CydenexSelectorActivity CydenexSelectorActivity);
}
