/*
 * Defines both sides of the story ad screen: the presenter's loadAd takes an ad item and may throw
 * SQLException, and the view's loadAd receives the ad's directory and a reader theme to show.
 */
package com.calnovo.sdk.story.presentation;

import com.calnovo.sdk.story.presentation.model.StoryAdViewItem;
import com.calnovo.sdk.texttools.presentation.ReaderTheme;

import java.io.File;
import java.sql.SQLException;

public interface StoryAdViewContract {
    interface View {
        void showLoading();
        void hideLoading();
        void loadAd(File storyAdDirectory, ReaderTheme readerTheme);
    }

    interface ViewActions {
        void loadAd(StoryAdViewItem data) throws SQLException;
        void onDestroy();
    }
}
