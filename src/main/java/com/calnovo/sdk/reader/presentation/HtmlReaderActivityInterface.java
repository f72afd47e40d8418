/*
 * Methods a host screen exposes to reader content: bar visibility, closing, touch-up and scroll
 * events, and access to its conversion box.
 */
package com.calnovo.sdk.reader.presentation;

import com.calnovo.sdk.base.presentation.view.ConversionBoxView;

public interface HtmlReaderActivityInterface {
  public void hideBars();

  public void showBars();

  public void closeScreen();

  public void onActionUp();

  public void onReaderScrolled();

  public ConversionBoxView getConversionBox();
}
