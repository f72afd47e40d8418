/*
 * Single method that Hilt_TocLayout.inject calls on the view component to fill a TocLayout's
 * fields.
 */
package com.calnovo.sdk.toc.presentation;

public interface TocLayout_GeneratedInjector {
  void injectTocLayout(TocLayout view);
}
