/*
 * Callback through which the component injects members into MulticontentProfileActivity.
 */
package com.calnovo.app.profile.multicontent;

public interface MulticontentProfileInjector {
  void injectMulticontentProfileActivity(MulticontentProfileActivity MulticontentProfileActivity);
}
