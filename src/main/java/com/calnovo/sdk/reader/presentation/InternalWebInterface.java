package com.calnovo.sdk.reader.presentation;

/**
 * Callbacks for events coming from the reader web content.
 */
public interface InternalWebInterface {
    /**
     * Receives the loaded page markup as a single string.
     */
    void onHtmlContentsLoaded(String html);
    /**
     * Passes both view-local coordinates and raw screen coordinates of the current selection, so
     * the receiver can place UI in either space.
     */
    void onSelectionPositionUpdated(float x, float y, float rawX, float rawY);

    /**
     * The text-action callbacks below each take the selected text.
     */
    void onDefinitionRequested(String text);
    void onSearchRequested(String text);
    void onTranslationRequested(String text);
    void onTextCopied(String text);
    void onShareRequested(String text);
}
