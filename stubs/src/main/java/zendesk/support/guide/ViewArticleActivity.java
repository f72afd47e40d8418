// Stand-in for the Zendesk Support SDK (zendesk.*), which no package registry here serves:
// the article screen; its builder collects the article settings.
package zendesk.support.guide;

import zendesk.configurations.Configuration;

/**
 * This stub is no Activity and its builder cannot open an article, unlike the Zendesk SDK's
 * ViewArticleActivity; it only hands out the article settings.
 */
public class ViewArticleActivity {
    private ViewArticleActivity() {
    }

    public static ViewArticleUiConfig.Builder builder() {
        return new ViewArticleUiConfig.Builder();
    }

    public static class ViewArticleUiConfig implements Configuration {
        private final boolean contactUsButtonVisible;

        ViewArticleUiConfig(boolean contactUsButtonVisible) {
            this.contactUsButtonVisible = contactUsButtonVisible;
        }

        public boolean isContactUsButtonVisible() {
            return contactUsButtonVisible;
        }

        public static class Builder {
            private boolean contactUsButtonVisible = true;

            public Builder withContactUsButtonVisible(boolean visible) {
                this.contactUsButtonVisible = visible;
                return this;
            }

            public Configuration config() {
                return new ViewArticleUiConfig(contactUsButtonVisible);
            }
        }
    }
}
