// Stand-in for the Zendesk Support SDK (zendesk.*), which no package registry here serves:
// the help center screen; its builder collects the list settings, and show opens nothing.
package zendesk.support.guide;

import android.content.Context;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import zendesk.configurations.Configuration;

public class HelpCenterActivity {
    private HelpCenterActivity() {
    }

    public static HelpCenterUiConfig.Builder builder() {
        return new HelpCenterUiConfig.Builder();
    }

    public static class HelpCenterUiConfig implements Configuration {
        private final List<Long> categoryIds;
        private final boolean contactUsButtonVisible;
        private final List<String> labelNames;

        HelpCenterUiConfig(List<Long> categoryIds, boolean contactUsButtonVisible, List<String> labelNames) {
            this.categoryIds = categoryIds;
            this.contactUsButtonVisible = contactUsButtonVisible;
            this.labelNames = labelNames;
        }

        public List<Long> getCategoryIds() {
            return categoryIds;
        }

        public boolean isContactUsButtonVisible() {
            return contactUsButtonVisible;
        }

        public List<String> getLabelNames() {
            return labelNames;
        }

        public static class Builder {
            private List<Long> categoryIds = new ArrayList<>();
            private boolean contactUsButtonVisible = true;
            private List<String> labelNames = new ArrayList<>();

            public Builder withArticlesForCategoryIds(List<Long> categoryIds) {
                this.categoryIds = categoryIds;
                return this;
            }

            public Builder withContactUsButtonVisible(boolean visible) {
                this.contactUsButtonVisible = visible;
                return this;
            }

            public Builder withLabelNames(String... labelNames) {
                this.labelNames = Arrays.asList(labelNames);
                return this;
            }

            public Configuration config() {
                return new HelpCenterUiConfig(categoryIds, contactUsButtonVisible, labelNames);
            }

            public void show(Context context, Configuration... configurations) {
            }
        }
    }
}
