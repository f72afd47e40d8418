package com.calnovo.sdk.texttools.presentation;

/**
 * Callbacks the text tools UI reports to its host. Common actions cover theme and brightness
 * events, the PDF variant adds an unavailable-feature notice, and the text variant adds
 * text-to-speech and font size changes. The theme callback passes the old theme first.
 */
public interface TextToolsListener {

    interface CommonActions {

        void onThemeModeChanged(
                ReaderTheme oldTheme,
                ReaderTheme theme
        );

        void onBrightnessChanged(int brightness);

        void onBrightnessSaved(int brightness);

        void trackChangesScreenBrightness();
    }

    interface PdfModeActions extends CommonActions {

        void onTextToolFeatureNotAvailable();
    }

    interface TextModeActions extends CommonActions {

        void onTextToSpeechClicked();

        void onFontSizeChanged(
                ReaderFontSize fontSize,
                ReaderFontSize readerFontSize
        );
    }
}
