/*
 * Answers reader configuration questions: which reading modes are on, the default mode, bookmarks
 * and download permission. Each answer is read from the CalnovoPro SDK preferences at call time.
 * The class caches nothing and holds no state, so a change in those preferences shows on the next
 * call.
 */
package com.calnovo.sdk.reader.data;

import com.calnovo.core.domain.exception.CalnovoErrorType;
import com.calnovo.sdk.CalnovoPro;
import com.calnovo.sdk.reader.domain.ReaderConfigurationRepository;
import com.calnovo.sdk.texttools.presentation.ReadMode;

import javax.inject.Inject;

public final class ReaderConfigurationRepositoryImpl implements ReaderConfigurationRepository {
    public static final int $stable = 0;

    /**
     * It takes no dependencies, so injection builds it with a plain no-argument call.
     */
    @Inject
    public ReaderConfigurationRepositoryImpl() {
    }

    @Override // com.calnovo.sdk.reader.domain.ReaderConfigurationRepository
    public boolean isPdfReadingModeEnabled() throws CalnovoErrorType.SdkNotInitialized {
        // Needs the CalnovoPro SDK to be set up before the call, since every method reads through
        // CalnovoPro.INSTANCE.sdk().
        return CalnovoPro.INSTANCE.sdk().getPreferences().isPdfModeEnabled();
    }

    @Override // com.calnovo.sdk.reader.domain.ReaderConfigurationRepository
    public boolean isTextReadingModeEnabled() throws CalnovoErrorType.SdkNotInitialized {
        return CalnovoPro.INSTANCE.sdk().getPreferences().isTextModeEnabled();
    }

    @Override // com.calnovo.sdk.reader.domain.ReaderConfigurationRepository
    public ReadMode getDefaultReadingMode() throws CalnovoErrorType.SdkNotInitialized {
        // Returns whatever ReadMode the preferences hold. It is not checked here against
        // isPdfReadingModeEnabled or isTextReadingModeEnabled.
        return CalnovoPro.INSTANCE.sdk().getPreferences().getDefaultReaderMode();
    }

    @Override // com.calnovo.sdk.reader.domain.ReaderConfigurationRepository
    public boolean isBookmarksEnabled() throws CalnovoErrorType.SdkNotInitialized {
        return CalnovoPro.INSTANCE.sdk().getPreferences().isBookmarkEnabled();
    }

    @Override // com.calnovo.sdk.reader.domain.ReaderConfigurationRepository
    public boolean isDownloadAllowed() throws CalnovoErrorType.SdkNotInitialized {
        return CalnovoPro.INSTANCE.sdk().getPreferences().isDownloadAllowed();
    }
}
