/*
 * Holds the SDK's reader settings and host callbacks, which can only be created through the nested
 * Builder. A Builder starts from defaults: bookmarks, notifications, TTS and thumbnail navigation
 * are on, mobile-data downloads are off, PDF is the default mode, PDF and TEXT are both supported,
 * and auto-delete is NEVER. Setters change these values, and build hands the Builder to the
 * private constructor, which copies each value through static accessors. The constructor then
 * installs a LIGHT theme provider when none was set. It throws ConfigurationError when no reader
 * mode remains or when the default mode is missing from the supported list.
 */
package com.calnovo.sdk;

import app.telemetry.ConsentManager;

import share.ShareListener;

import android.app.Application;
import android.content.Context;

import com.calnovo.core.domain.exception.CalnovoErrorType;
import com.calnovo.sdk.article.domain.SavedArticleListener;
import com.calnovo.sdk.article.domain.model.ArticleInformation;
import com.calnovo.sdk.article.presentation.ArticleSwipeListener;
import com.calnovo.sdk.texttools.presentation.AutoDeleteMode;
import com.calnovo.sdk.texttools.presentation.ReadMode;
import com.calnovo.sdk.texttools.presentation.ReaderTheme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CalnovoConfiguration {
    private final boolean allowMobileDataDownloads;
    /**
     * This is the Builder's own list object, not a copy, so the getter returns that live list, and
     * addTracker calls made on the same Builder after build also show up here.
     */
    private final List<ConsentManager> analyticsTrackerList;
    private final ArticleSwipeListener articleSwipeListener;
    /**
     * This and the other listener fields stay null unless the matching Builder method was called
     * with a value.
     */
    private final ConversionBoxListener conversionBoxListener;
    private final ReadMode defaultReaderMode;
    private final boolean enableThumbnailsNavigation;
    private final boolean isBookmarkEnable;
    private final boolean isNotificationsEnabled;
    private final boolean isTTSEnabled;
    private final MeteredPaywallBannerActionListener meteredPaywallBannerActionListener;
    private final PaywallConversionButtonListener paywallConversionButtonListener;
    /**
     * This is the same list the Builder edits, assigned by reference. Calling enablePdfMode(false)
     * or enableTextMode(false) on that Builder after build therefore changes what isPdfModeEnabled
     * and isTextModeEnabled report here.
     */
    private final List<ReadMode> readerModesSupported;
    private final SavedArticleListener savedArticleListener;
    private final ShareListener shareListener;
    private final AutoDeleteMode defaultAutoDeleteMode;
    /**
     * Never null after construction, because the constructor substitutes a provider that answers
     * LIGHT.
     */
    private final DefaultThemeProvider defaultThemeProvider;

    /**
     * Host callback that receives the context, the full article and a Boolean; it is registered
     * through Builder.enableConversionBoxAction.
     */
    public interface ConversionBoxListener {
        void onConversionBoxClicked(Context context, ArticleInformation.Full full, Boolean bool);
    }

    /**
     * Supplies the starting reader theme; it is registered through
     * Builder.setDefaultThemeProvider.
     */
    public interface DefaultThemeProvider {
        ReaderTheme getDefaultTheme();
    }

    /**
     * Host callback that receives the context plus a count and a limit; it is registered through
     * Builder.enableMeteredPaywallBannerAction.
     */
    public interface MeteredPaywallBannerActionListener {
        void onMeteredPaywallBannerClicked(Context context, int count, int limit);
    }

    /**
     * Host callback that receives the context and an article preview; it is registered through
     * Builder.enablePaywallConversionButtonAction.
     */
    public interface PaywallConversionButtonListener {
        void onPaywallConversionButtonClicked(Context context, ArticleInformation.Preview preview);
    }

    /**
     * Uses only the Builder defaults, which pass validation because PDF is both the default mode
     * and a supported mode.
     */
    public static CalnovoConfiguration createDefault(Application application) {
        return new Builder(application).build();
    }

    public boolean allowMobileDataDownloads() {
        return this.allowMobileDataDownloads;
    }

    public DefaultThemeProvider defaultThemeProvider() {
        return this.defaultThemeProvider;
    }

    public boolean enableThumbnailsNavigation() {
        return this.enableThumbnailsNavigation;
    }

    public List<ConsentManager> getAnalyticsTrackerList() {
        return this.analyticsTrackerList;
    }

    public ArticleSwipeListener getArticleSwipeListener() {
        return this.articleSwipeListener;
    }

    public ConversionBoxListener getConversionBoxListener() {
        return this.conversionBoxListener;
    }

    public AutoDeleteMode getDefaultAutoDeleteMode() {
        return this.defaultAutoDeleteMode;
    }

    public ReadMode getDefaultReaderMode() {
        return this.defaultReaderMode;
    }

    public MeteredPaywallBannerActionListener getMeteredPaywallBannerActionListener() {
        return this.meteredPaywallBannerActionListener;
    }

    public PaywallConversionButtonListener getPaywallConversionButtonListener() {
        return this.paywallConversionButtonListener;
    }

    public SavedArticleListener getSavedArticleListener() {
        return this.savedArticleListener;
    }

    public ShareListener getShareListener() {
        return this.shareListener;
    }

    public boolean isBookmarkEnabled() {
        return this.isBookmarkEnable;
    }

    public boolean isNotificationsEnabled() {
        return this.isNotificationsEnabled;
    }

    /**
     * Reports true while PDF is still in the supported list; the Builder starts with it, and only
     * enablePdfMode(false) removes it.
     */
    public boolean isPdfModeEnabled() {
        return this.readerModesSupported.contains(ReadMode.PDF);
    }

    public boolean isTTSEnabled() {
        return this.isTTSEnabled;
    }

    /**
     * Reports true while TEXT is still in the supported list; only enableTextMode(false) removes
     * it.
     */
    public boolean isTextModeEnabled() {
        return this.readerModesSupported.contains(ReadMode.TEXT);
    }

    /**
     * Private, so instances come only from Builder.build. Each value is read through the Builder's
     * package-level static accessors, because the Builder fields are private.
     */
    private CalnovoConfiguration(Builder builder) {
        this.isBookmarkEnable = Builder.getIsBookmarkEnabled(builder);
        this.isTTSEnabled = Builder.getIsTTSEnabled(builder);
        this.isNotificationsEnabled = Builder.getIsNotificationsEnabled(builder);
        this.allowMobileDataDownloads = Builder.getAllowMobileDataDownloads(builder);
        this.enableThumbnailsNavigation = Builder.getEnableThumbnailsNavigation(builder);
        this.defaultReaderMode = Builder.getDefaultReaderMode2(builder);
        this.readerModesSupported = Builder.getReaderModeList(builder);
        this.shareListener = Builder.getShareListener2(builder);
        this.conversionBoxListener = Builder.getConversionBoxListener2(builder);
        this.paywallConversionButtonListener = Builder.getPaywallConversionButtonListener2(builder);
        this.meteredPaywallBannerActionListener = Builder.getMeteredPaywallBannerActionListener2(builder);
        this.articleSwipeListener = Builder.getArticleSwipeListener2(builder);
        this.savedArticleListener = Builder.getSavedArticleListener2(builder);
        this.analyticsTrackerList = Builder.getAnalyticsTrackerList2(builder);
        this.defaultAutoDeleteMode = Builder.getDefaultAutoDeleteMode2(builder);
        DefaultThemeProvider defaultThemeProvider = Builder.getDefaultThemeProvider(builder);
        // Falling back here guarantees that defaultThemeProvider never returns null, whether
        // setDefaultThemeProvider was skipped or was given null.
        if (defaultThemeProvider != null) {
            this.defaultThemeProvider = defaultThemeProvider;
        } else {
            this.defaultThemeProvider = new DefaultThemeProvider() {
                @Override
                public ReaderTheme getDefaultTheme() {
                    return ReaderTheme.LIGHT;
                }
            };
        }
        // Example: calling enablePdfMode(false) and then enableTextMode(false) empties the list,
        // so build throws at this point.
        if (this.readerModesSupported.size() == 0) {
            throw new CalnovoErrorType.ConfigurationError("At least one ReaderMode has to be enabled. Please call enablePdfMode(true) or enableTextMode(true) of CalnovoConfiguration.Builder instance");
        }
        // Example: calling enablePdfMode(false) while the default mode stays at PDF fails here,
        // even though TEXT is still supported. To switch cleanly, also call
        // setDefaultReaderMode(ReadMode.TEXT).
        if (this.defaultReaderMode == ReadMode.PDF && !isPdfModeEnabled()) {
            throw new CalnovoErrorType.ConfigurationError("The default ReaderMode set is not enabled.");
        }
        // Only PDF and TEXT are compared, so a null default mode passes both checks and is stored
        // as it is.
        if (this.defaultReaderMode == ReadMode.TEXT && !isTextModeEnabled()) {
            throw new CalnovoErrorType.ConfigurationError("The default ReaderMode set is not enabled.");
        }
    }

    /**
     * Collects settings through setters that each return this for chaining. Build can be called
     * more than once, but every result shares this Builder's reader-mode list and tracker list.
     */
    public static final class Builder {
        private boolean allowMobileDataDownloads;
        private List<ConsentManager> analyticsTrackerList;
        private ArticleSwipeListener articleSwipeListener;
        private final Context context;
        private ConversionBoxListener conversionBoxListener;
        private AutoDeleteMode defaultAutoDeleteMode;
        private DefaultThemeProvider defaultThemeProvider;
        private ReadMode defaultReaderMode;
        private boolean enableThumbnailsNavigation;
        private boolean isBookmarkEnabled;
        private boolean isNotificationsEnabled;
        private boolean isTTSEnabled;
        private MeteredPaywallBannerActionListener meteredPaywallBannerActionListener;
        private PaywallConversionButtonListener paywallConversionButtonListener;
        private List<ReadMode> readerModeList;
        private SavedArticleListener savedArticleListener;
        private ShareListener shareListener;

        /**
         * These static accessors let the outer constructor read the private fields; they return
         * the values as stored, lists included, without copying.
         */
        static boolean getAllowMobileDataDownloads(Builder builder) {
            return builder.allowMobileDataDownloads;
        }

        static List getAnalyticsTrackerList2(Builder builder) {
            return builder.analyticsTrackerList;
        }

        static ArticleSwipeListener getArticleSwipeListener2(Builder builder) {
            return builder.articleSwipeListener;
        }

        static ConversionBoxListener getConversionBoxListener2(Builder builder) {
            return builder.conversionBoxListener;
        }

        static AutoDeleteMode getDefaultAutoDeleteMode2(Builder builder) {
            return builder.defaultAutoDeleteMode;
        }

        static ReadMode getDefaultReaderMode2(Builder builder) {
            return builder.defaultReaderMode;
        }

        static DefaultThemeProvider getDefaultThemeProvider(Builder builder) {
            return builder.defaultThemeProvider;
        }

        static boolean getEnableThumbnailsNavigation(Builder builder) {
            return builder.enableThumbnailsNavigation;
        }

        static boolean getIsBookmarkEnabled(Builder builder) {
            return builder.isBookmarkEnabled;
        }

        static boolean getIsNotificationsEnabled(Builder builder) {
            return builder.isNotificationsEnabled;
        }

        static boolean getIsTTSEnabled(Builder builder) {
            return builder.isTTSEnabled;
        }

        static MeteredPaywallBannerActionListener getMeteredPaywallBannerActionListener2(Builder builder) {
            return builder.meteredPaywallBannerActionListener;
        }

        static PaywallConversionButtonListener getPaywallConversionButtonListener2(Builder builder) {
            return builder.paywallConversionButtonListener;
        }

        static List getReaderModeList(Builder builder) {
            return builder.readerModeList;
        }

        static SavedArticleListener getSavedArticleListener2(Builder builder) {
            return builder.savedArticleListener;
        }

        static ShareListener getShareListener2(Builder builder) {
            return builder.shareListener;
        }

        /**
         * Appends to the list that every built configuration shares. An ArrayList keeps duplicates
         * and null exactly as given.
         */
        public Builder addTracker(ConsentManager consentManager) {
            this.analyticsTrackerList.add(consentManager);
            return this;
        }

        public Builder allowMobileDataDownloads(boolean allowMobileDataDownloads) {
            this.allowMobileDataDownloads = allowMobileDataDownloads;
            return this;
        }

        /**
         * Validation runs in the constructor, so an invalid mode combination surfaces as a
         * ConfigurationError thrown from this call.
         */
        public CalnovoConfiguration build() {
            return new CalnovoConfiguration(this);
        }

        public Builder enableBookmark(boolean isBookmarkEnabled) {
            this.isBookmarkEnabled = isBookmarkEnabled;
            return this;
        }

        public Builder enableConversionBoxAction(ConversionBoxListener conversionBoxListener) {
            this.conversionBoxListener = conversionBoxListener;
            return this;
        }

        public Builder enableMeteredPaywallBannerAction(MeteredPaywallBannerActionListener meteredPaywallBannerActionListener) {
            this.meteredPaywallBannerActionListener = meteredPaywallBannerActionListener;
            return this;
        }

        public Builder enableNotifications(boolean isNotificationsEnabled) {
            this.isNotificationsEnabled = isNotificationsEnabled;
            return this;
        }

        public Builder enablePaywallConversionButtonAction(PaywallConversionButtonListener paywallConversionButtonListener) {
            this.paywallConversionButtonListener = paywallConversionButtonListener;
            return this;
        }

        /**
         * This method can only remove PDF: passing true does nothing, so a PDF mode removed
         * earlier is not restored. remove does nothing if PDF is already gone.
         */
        public Builder enablePdfMode(boolean enabled) {
            if (!enabled) {
                this.readerModeList.remove(ReadMode.PDF);
            }
            return this;
        }

        public Builder enableShareStoryLink(ShareListener shareListener) {
            this.shareListener = shareListener;
            return this;
        }

        public Builder enableTTS(boolean isTTSEnabled) {
            this.isTTSEnabled = isTTSEnabled;
            return this;
        }

        /**
         * This method can only remove TEXT: passing true does nothing, and a repeated false call
         * is harmless because remove finds no match.
         */
        public Builder enableTextMode(boolean enabled) {
            if (!enabled) {
                this.readerModeList.remove(ReadMode.TEXT);
            }
            return this;
        }

        public Builder enableThumbnailsNavigation(boolean enableThumbnailsNavigation) {
            this.enableThumbnailsNavigation = enableThumbnailsNavigation;
            return this;
        }

        /**
         * Returns the Application given to the constructor, typed as a Context.
         */
        public Context getContext() {
            return this.context;
        }

        public Builder setArticleSwipeListener(ArticleSwipeListener articleSwipeListener) {
            this.articleSwipeListener = articleSwipeListener;
            return this;
        }

        public Builder setDefaultAutoDeleteMode(AutoDeleteMode autoDeleteMode) {
            this.defaultAutoDeleteMode = autoDeleteMode;
            return this;
        }

        /**
         * Not checked until build, where the chosen mode must still be in the supported list or a
         * ConfigurationError is thrown.
         */
        public Builder setDefaultReaderMode(ReadMode readMode) {
            this.defaultReaderMode = readMode;
            return this;
        }

        /**
         * Passing null is allowed, because build then falls back to the provider that answers
         * LIGHT.
         */
        public Builder setDefaultThemeProvider(DefaultThemeProvider defaultThemeProvider) {
            this.defaultThemeProvider = defaultThemeProvider;
            return this;
        }

        public Builder setSavedArticleListener(SavedArticleListener savedArticleListener) {
            this.savedArticleListener = savedArticleListener;
            return this;
        }

        public Builder(Application application) {
            this.context = application;
            this.isBookmarkEnabled = true;
            this.isNotificationsEnabled = true;
            this.isTTSEnabled = true;
            this.allowMobileDataDownloads = false;
            this.enableThumbnailsNavigation = true;
            ReadMode readMode = ReadMode.PDF;
            this.defaultReaderMode = readMode;
            // Wrapped in a new ArrayList because the list from Arrays.asList has a fixed size, and
            // its remove would throw. The enablePdfMode and enableTextMode methods depend on
            // removal working.
            this.readerModeList = new ArrayList(Arrays.asList(readMode, ReadMode.TEXT));
            this.shareListener = null;
            this.conversionBoxListener = null;
            this.defaultAutoDeleteMode = AutoDeleteMode.NEVER;
            this.paywallConversionButtonListener = null;
            this.meteredPaywallBannerActionListener = null;
            this.articleSwipeListener = null;
            this.savedArticleListener = null;
            // Starts empty and growable so that addTracker can append to it.
            this.analyticsTrackerList = new ArrayList();
            this.defaultThemeProvider = null;
        }
    }
}
