/*
 * Reasons downloads can be paused: mobile data not enabled or no internet connection.
 */
package com.calnovo.sdk.downloader.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PausedStatus {
  MOBILE_DATA_NOT_ENABLED,
  NO_INTERNET_CONNECTION;

  /**
   * Built once from values() when the class loads; getEntries returns this same list on every
   * call.
   */
  private static final EnumEntries<PausedStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<PausedStatus> getEntries() {
    return $ENTRIES;
  }
}
