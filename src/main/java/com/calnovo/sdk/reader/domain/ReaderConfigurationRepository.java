package com.calnovo.sdk.reader.domain;

import com.calnovo.sdk.texttools.presentation.ReadMode;

/**
 * Read-only view of reader settings; callers only query flags and the default mode.
 */
public interface ReaderConfigurationRepository {
    ReadMode getDefaultReadingMode();

    boolean isTextReadingModeEnabled();

    boolean isPdfReadingModeEnabled();

    boolean isBookmarksEnabled();

    boolean isDownloadAllowed();
}
