// Stand-in for the Zendesk Support SDK (zendesk.*), which no package registry here serves:
// the help center screen, a plain list of the help center's articles (title and text) for the
// category ids and labels it was given, asked of the support desk at the Zendesk URL; with the
// contact button shown, it opens the request form with the request settings it was handed.
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import zendesk.configurations.Configuration;
import zendesk.core.Zendesk;
import zendesk.support.request.RequestActivity;

public class HelpCenterActivity extends Activity {
    private static final String EXTRA_CONFIGS = "zendesk.configurations";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<?> configs = (List<?>) getIntent().getSerializableExtra(EXTRA_CONFIGS);
        HelpCenterUiConfig config = (HelpCenterUiConfig) configs.get(0);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        for (Object c : configs) {
            // In this stub the contact button appears only when a request config is among those
            // passed, whereas the Zendesk SDK's help center shows it whenever it is set visible.
            if (c instanceof RequestActivity.RequestUiConfig && config.isContactUsButtonVisible()) {
                RequestActivity.RequestUiConfig request = (RequestActivity.RequestUiConfig) c;
                Button contact = new Button(this);
                contact.setText("Contact us");
                contact.setOnClickListener(v -> RequestActivity.builder().withRequestSubject(request.getSubject())
                        .withCustomFields(request.getCustomFields()).withTags(request.getTags()).show(this));
                page.addView(contact);
            }
        }
        TextView status = new TextView(this);
        status.setId(android.R.id.message);
        status.setText("Loading articles\u2026");
        LinearLayout list = new LinearLayout(this);
        list.setId(android.R.id.list);
        list.setOrientation(LinearLayout.VERTICAL);
        page.addView(status);
        page.addView(list);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(page);
        setContentView(scroll);
        new Thread(() -> {
            try {
                List<JSONObject> articles = articles(config);
                runOnUiThread(() -> {
                    status.setText(articles.isEmpty() ? "No articles" : "");
                    for (JSONObject article : articles) {
                        TextView title = new TextView(this);
                        title.setText(article.optString("title"));
                        title.setTypeface(Typeface.DEFAULT_BOLD);
                        TextView body = new TextView(this);
                        body.setText(Html.fromHtml(article.optString("body")));
                        list.addView(title);
                        list.addView(body);
                    }
                });
            } catch (IOException | JSONException e) {
                runOnUiThread(() -> status.setText("The help center cannot be reached"));
            }
        }, "zendesk-help-center").start();
    }

    /** The articles carrying the labels, of each category given (of all when none is). */
    private static List<JSONObject> articles(HelpCenterUiConfig config) throws IOException, JSONException {
        String query = "?label_names=" + URLEncoder.encode(String.join(",", config.getLabelNames()), "UTF-8");
        List<String> paths = new ArrayList<>();
        for (Long id : config.getCategoryIds()) paths.add("/api/v2/help_center/categories/" + id + "/articles.json" + query);
        if (paths.isEmpty()) paths.add("/api/v2/help_center/articles.json" + query);
        List<JSONObject> articles = new ArrayList<>();
        for (String path : paths) {
            JSONArray found = new JSONObject(Zendesk.INSTANCE.call("GET", path, null)).getJSONArray("articles");
            for (int k = 0; k < found.length(); k++) articles.add(found.getJSONObject(k));
        }
        return articles;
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
                ArrayList<Configuration> all = new ArrayList<>();
                all.add(config());
                all.addAll(Arrays.asList(configurations));
                context.startActivity(new Intent(context, HelpCenterActivity.class).putExtra(EXTRA_CONFIGS, all));
            }
        }
    }
}
