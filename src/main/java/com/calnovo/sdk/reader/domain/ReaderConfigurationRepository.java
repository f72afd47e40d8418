/*
 * Read-only reader settings: a default ReadMode and four on/off flags. Every getter declares
 * CalnovoErrorType.SdkNotInitialized, so each caller must catch or rethrow it.
 */
package com.calnovo.sdk.reader.domain;

import com.calnovo.core.domain.exception.CalnovoErrorType;
import com.calnovo.sdk.texttools.presentation.ReadMode;

public interface ReaderConfigurationRepository {
    ReadMode getDefaultReadingMode() throws CalnovoErrorType.SdkNotInitialized;

    boolean isTextReadingModeEnabled() throws CalnovoErrorType.SdkNotInitialized;

    boolean isPdfReadingModeEnabled() throws CalnovoErrorType.SdkNotInitialized;

    boolean isBookmarksEnabled() throws CalnovoErrorType.SdkNotInitialized;

    boolean isDownloadAllowed() throws CalnovoErrorType.SdkNotInitialized;
}
