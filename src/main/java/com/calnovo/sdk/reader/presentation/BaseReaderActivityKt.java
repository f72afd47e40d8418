/*
 * Holds a reading-time interval of 15,000 ms (15 s) and a downloaded-progress value of zero.
 */
package com.calnovo.sdk.reader.presentation;

public final class BaseReaderActivityKt {
  private static final long READING_TIME_TIMER_IN_MILLIS = 15_000;

  public static final int DOWNLOADED_PROGRESS = 0;
}
