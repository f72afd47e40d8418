/*
 * Defines both sides of the reader WebView's MVP pairing. View extends InternalWebInterface, so it
 * also receives the page's selection and text-action callbacks. It adds result callbacks for
 * definitions, view-mode changes and menu actions, plus a way to send JavaScript. Presenter
 * carries the text actions and the theme, font-size and view-mode settings.
 */
package com.calnovo.sdk.reader.presentation;

import android.view.ActionMode;

import com.calnovo.sdk.texttools.presentation.ReaderTheme;
import com.calnovo.sdk.wiki.domain.WikiDefinition;

/**
 * Contract between the reader WebView and its presenter.
 */
public interface ReaderWebViewContract {

    interface View extends InternalWebInterface {
        void openDefinitionBS(String text);
        void onDefinitionSuccess(WikiDefinition definition);
        void onDefinitionNoResults(WikiDefinition definition);
        void onDefinitionError(Throwable throwable);
        void onViewModeChanged(ReaderTheme viewMode, int fontSize);
        boolean onTextMenuActionClicked(int menuItemId, ActionMode actionMode);
        void sendJavascriptToView(String javascript);
    }

    interface Presenter {
        void applyJavascript();
        void changeTheme(ReaderTheme theme);
        void copyText(String text);
        void getArticleLanguage(String text);
        String getThemeStyle();
        ReaderTheme getViewMode();
        boolean isTranslateAvailable();
        void searchText(String text);
        void setFontSize(String fontSize);
        void setThemeStyle(String style);
        void setViewMode(ReaderTheme viewMode);
        void shareText(String text);
        void translateText(String text);
        void wikiText(String text);
    }
}
