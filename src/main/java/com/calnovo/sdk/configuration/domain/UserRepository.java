package com.calnovo.sdk.configuration.domain;

import com.calnovo.sdk.texttools.presentation.AutoDeleteMode;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Common interface to manage the user data.
 */
public interface UserRepository {

    /**
     * A user id and cydenex id are kept together with the reader display settings.
     */
    long getUserId();

    void setUserId(long userId);

    int getCydenexId();

    void setCydenexId(int cydenexId);

    boolean isUserLogged();

    /**
     * Emits theme changes as they happen; getReaderTheme returns only the current value.
     */
    StateFlow<Integer> getReaderThemeFlow();

    int getReaderTheme();

    int getReaderScreenBrightness();

    int getDefaultReaderMode();

    /**
     * Auto-delete default is an enum, while reader mode is stored as an int.
     */
    AutoDeleteMode getDefaultAutoDeleteMode();

    float getReaderFontSize();

    void setReaderTheme(int readerTheme);

    void setReaderScreenBrightness(int readerScreenBrightness);

    void setDefaultReaderMode(int readerMode);

    void setDefaultAutoDeleteMode(AutoDeleteMode autoDeleteMode);

    void setReaderFontSize(float readerFontSize);

    int getProjectId();

    void setProjectId(int projectId);
}
