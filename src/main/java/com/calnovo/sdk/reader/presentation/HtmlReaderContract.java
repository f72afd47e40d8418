/*
 * Declares both sides of the HTML reader's view–presenter split. View adds to the base reader and
 * HTML reader view contracts: navigation to covers, ads and stories, error and retry display,
 * bookmark and progress updates, and tracking calls. Presenter adds to the HTML reader presenter
 * contract: story loading and navigation, bookmarks, brightness, downloads and completion
 * handling. HtmlReaderActivity_MembersInjector places a Presenter into the activity's
 * mainPresenter field.
 */
package com.calnovo.sdk.reader.presentation;

import com.calnovo.sdk.base.domain.model.IssueInformation;
import com.calnovo.sdk.base.presentation.view.BaseReaderViewContract;
import com.calnovo.sdk.texttools.presentation.ReadMode;

import java.sql.SQLException;

public interface HtmlReaderContract {
  public static interface View extends BaseReaderViewContract, BaseHtmlReaderContract.View {
    public void navigateToCoverImage(int articleId);

    public void navigateToAd(int articleId, int issueId);

    public void navigateToStory(int articleId, int issueId, boolean hasIndependentAd);

    public void showSwitchToPdfOption();

    public void disableSwitchToPdfOption();

    public void disableBottomBarButtons();

    public void animateBookmarkSet();

    public void showUnexpectedError();

    public void closeReader();

    public void close();

    public void setReadingProgress(float readingProgress);

    public void showRetryView();

    public boolean isShowingError();

    public void toggleBookmarkMenu(boolean visible);

    public void toggleStoryDependantFeatures(int storyId, boolean hasAdverts, boolean isBookmarked,
        boolean disablePage, boolean gdprPosition);

    public void hideAdvertBadge();

    public int getCurrentStoryIndex();

    public void trackActionAdIsShown(IssueInformation issueInformation);

    public void trackChangeArticle(int issueId, int storyId, int storyIndex);

    public void trackClickReaderHyperlink(IssueInformation issueInformation, int issueId, int storyId,
        String url, ReadMode readMode, Boolean fromAd);

    /**
     * Static holder for the default body of showTextTools, which forwards to
     * BaseReaderViewContract.DefaultImpls. Java implementers of View call it to reuse that
     * default.
     */
    public static final class DefaultImpls {
      public static void showTextTools(View view) {
        BaseReaderViewContract.DefaultImpls.showTextTools(view);
      }
    }
  }

  public static interface Presenter extends BaseHtmlReaderContract.Presenter {
    public float getReadingProgress(int id);

    public void onBookmarkSelected();

    public void loadStories();

    public String getArticleNameByStoryId(int storyId);

    public void navigateToHowTo();

    /**
     * Declared to throw SQLException, so callers must catch it or propagate it when navigating by
     * story id.
     */
    public void navigateToStory(int storyId) throws SQLException;

    public void onAdLinkClicked();

    public void onDownloadError(Exception exception);

    public void onPageScrolled(int position);

    public void onPdfReaderModeClicked(boolean enabled);

    public void onStorySelected(int storyId);

    /**
     * setAdCompleted and setStoryCompleted both take the current scroll position and content
     * height and return a boolean. How those two values are combined is left to the implementing
     * presenter.
     */
    public boolean setAdCompleted(int issueId, int storyId, int adIndex, int scrollPosition,
        int contentHeight);

    public void setScreenBrightness(int brightness);

    public boolean setStoryCompleted(int storyId, int scrollPosition, int contentHeight);

    public void startDownloader();
  }
}
