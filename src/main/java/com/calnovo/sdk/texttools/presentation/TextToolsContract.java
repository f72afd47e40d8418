/*
 * Contract for the text tools dialog with two sides. View applies the four theme appearances and
 * loads font size, brightness and PDF-only preferences. ViewActions is the type of the fragment's
 * presenter field and handles theme clicks, loads the theme and preferences, and reports whether
 * PDF mode is active.
 */
package com.calnovo.sdk.texttools.presentation;

public interface TextToolsContract {

    interface View {

        void setupDialogLightAppearance();

        void setupDialogSepiaAppearance();

        void setupDialogGreyAppearance();

        void setupDialogDarkAppearance();

        ReaderTheme getGetCurrentTheme();

        ReaderFontSize getGetCurrentFontSize();

        void loadFontSize();

        void loadScreenBrightness();

        ReadMode getGetCurrentReadMode();

        void loadPdfAvailablePreferences();

        void onThemeModeChanged(ReaderTheme theme);
    }

    public interface ViewActions {

        void onLightModeClicked();

        void onSepiaModeClicked();

        void onGreyModeClicked();

        void onDarkModeClicked();

        void loadCurrentTheme();

        void loadPreferences();

        boolean isPdfMode();
    }
}
