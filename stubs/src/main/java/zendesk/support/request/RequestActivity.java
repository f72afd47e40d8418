// Stand-in for the Zendesk Support SDK (zendesk.*), which no package registry here serves:
// the new-request screen; its builder collects the request settings, and show opens nothing.
package zendesk.support.request;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import zendesk.configurations.Configuration;
import zendesk.support.CustomField;

public class RequestActivity {
    private RequestActivity() {
    }

    public static RequestUiConfig.Builder builder() {
        return new RequestUiConfig.Builder();
    }

    public static class RequestUiConfig implements Configuration {
        private final String subject;
        private final List<CustomField> customFields;
        private final List<String> tags;

        RequestUiConfig(String subject, List<CustomField> customFields, List<String> tags) {
            this.subject = subject;
            this.customFields = customFields;
            this.tags = tags;
        }

        public String getSubject() {
            return subject;
        }

        public List<CustomField> getCustomFields() {
            return customFields;
        }

        public List<String> getTags() {
            return tags;
        }

        public static class Builder {
            private String subject;
            private List<CustomField> customFields = new ArrayList<>();
            private List<String> tags = new ArrayList<>();

            public Builder withRequestSubject(String subject) {
                this.subject = subject;
                return this;
            }

            public Builder withCustomFields(List<CustomField> customFields) {
                this.customFields = customFields;
                return this;
            }

            public Builder withTags(List<String> tags) {
                this.tags = tags;
                return this;
            }

            public Configuration config() {
                return new RequestUiConfig(subject, customFields, tags);
            }

            public void show(Context context, Configuration... configurations) {
            }
        }
    }
}
