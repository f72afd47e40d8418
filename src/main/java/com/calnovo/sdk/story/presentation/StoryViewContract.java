/*
 * Describes how the story screen's presenter and view talk. The presenter side (ViewActions) loads
 * the story and reacts to theme changes, scrolling, reaching the scroll end and a loaded metered
 * paywall. The view side, which also extends BaseViewContract, shows loading, applies theme and
 * font size, loads the story from a path, locks or frees rotation, shows paywall headers and
 * conversion boxes, and reports analytics events.
 */
package com.calnovo.sdk.story.presentation;

import com.calnovo.sdk.article.presentation.model.ArticleViewItem;
import com.calnovo.sdk.base.presentation.view.BaseViewContract;
import com.calnovo.sdk.meteredpaywall.domain.model.MeteredPaywall;
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem;
import com.calnovo.sdk.texttools.presentation.ReadMode;
import com.calnovo.sdk.texttools.presentation.ReaderFontSize;
import com.calnovo.sdk.texttools.presentation.ReaderTheme;

public interface StoryViewContract {
    interface View extends BaseViewContract {
        void showLoading();
        void hideLoading();

        void changeViewMode(ReaderTheme readerTheme);
        void changeFontSize(ReaderFontSize readerFontSize);

        /**
         * Lets the presenter ask the view which story is currently shown, as an index.
         */
        int getCurrentStoryIndex();

        void blockRotation();
        void allowRotation();

        /**
         * Takes an integer screen brightness level rather than a ReaderTheme.
         */
        void setViewsViewMode(int screenBrightnessLevel);

        /**
         * The story is loaded from a path with the current theme and font size applied at the same
         * time.
         */
        void loadStory(String path, ReaderTheme readerTheme, ReaderFontSize readerFontSize);

        void hideShadowPreviewArticle();
        void showShadowPreviewArticle();

        String getReaderDeviceType();
        String getReaderOrientation();

        void showUnexpectedError();

        // Metered paywall
        void showMeteredPaywallHeader(MeteredPaywall meteredPaywall,
                                      int currentPageNumber,
                                      int overallPageCount,
                                      String articleUuid);
        void hideMeteredPaywallHeader();

        // Article Conversion Box
        void showConversionBox(ArticleViewItem articleViewItem);

        // Analytics
        void onWebViewClicked();
        void onScrollHtmlBody();
        void trackConversionBoxOpened(ArticleViewItem articleViewItem);
        void trackConversionBoxClose(ArticleViewItem articleViewItem);
        /**
         * isInReadingNow is a boxed Boolean, so callers may pass null as well as true or false.
         */
        void trackClickReaderHyperlink(BaseStoryViewItem storyViewItem, int currentPageNumber, String hyperlink,
                                       ReadMode readMode, Boolean isInReadingNow);
    }

    interface ViewActions {
        void loadStory();

        /**
         * Receives the theme that is active in the reader at the time of the change.
         */
        void onThemeChanged(ReaderTheme activeReaderTheme);

        boolean isUserLogged();
        void onScroll();
        void onScrollEndReached();

        // Metered paywall
        void onMeteredPaywallLoaded(MeteredPaywall meteredPaywall,
                                    BaseStoryViewItem baseStoryViewItem,
                                    String articleUuid);
    }
}
