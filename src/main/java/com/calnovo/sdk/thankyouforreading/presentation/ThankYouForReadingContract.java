/*
 * Contract pairing the screen's View, which shows issue details, button info, a thank-you message
 * and theme colors, with the ViewActions it forwards loads, clicks and theme changes to. Issue and
 * publication ids travel as ints.
 */
package com.calnovo.sdk.thankyouforreading.presentation;

import com.calnovo.sdk.texttools.presentation.ReaderTheme;

public interface ThankYouForReadingContract {

  interface View {
    void showIssueInformation(String issueTitle, String pageCount, String coverPath);
    void showButtonInfo();
    void showThankYouMessage();
    void closeScreen();
    void setTheme(int paperColor, int accentColor);
  }

  interface ViewActions {
    void loadIssueInformation(int issueId);
    void loadButtonInfo();
    void onClickThankYouForReadingCallback(int issueId, int publicationId);
    void onThemeChanged(ReaderTheme newTheme);
  }
}
