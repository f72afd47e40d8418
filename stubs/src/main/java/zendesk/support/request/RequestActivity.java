// Stand-in for the Zendesk Support SDK (zendesk.*), which no package registry here serves:
// the new-request screen, a plain form: the user's message goes to the support desk at the Zendesk
// URL as a request with the subject, custom fields and tags the builder was given and the identity
// set on Zendesk.
package zendesk.support.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import zendesk.configurations.Configuration;
import zendesk.core.AnonymousIdentity;
import zendesk.core.Zendesk;
import zendesk.support.CustomField;

public class RequestActivity extends Activity {
    private static final String EXTRA_CONFIG = "zendesk.configuration";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RequestUiConfig config = (RequestUiConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        TextView subject = new TextView(this);
        subject.setText(config.getSubject());
        EditText message = new EditText(this);
        message.setId(android.R.id.edit);
        message.setHint("How can we help you?");
        Button send = new Button(this);
        send.setId(android.R.id.button1);
        send.setText("Send");
        TextView status = new TextView(this);
        status.setId(android.R.id.message);
        form.addView(subject);
        form.addView(message);
        form.addView(send);
        form.addView(status);
        setContentView(form);
        send.setOnClickListener(v -> {
            String text = message.getText().toString().trim();
            if (text.isEmpty()) return;
            send.setEnabled(false);
            new Thread(() -> {
                try {
                    Zendesk.INSTANCE.call("POST", "/api/v2/requests.json", request(config, text).toString());
                    runOnUiThread(() -> status.setText("Your request was sent."));
                } catch (IOException | JSONException e) {
                    runOnUiThread(() -> {
                        status.setText("Your request could not be sent.");
                        send.setEnabled(true);
                    });
                }
            }, "zendesk-request").start();
        });
    }

    /** {"request": {subject, comment: {body}, custom_fields: [{id, value}], tags, requester: {email}}} */
    private static JSONObject request(RequestUiConfig config, String text) throws JSONException {
        JSONArray fields = new JSONArray();
        for (CustomField f : config.getCustomFields()) fields.put(new JSONObject().put("id", f.getId()).put("value", f.getValue()));
        JSONObject request = new JSONObject().put("subject", config.getSubject()).put("comment", new JSONObject().put("body", text))
                .put("custom_fields", fields).put("tags", new JSONArray(config.getTags()));
        if (Zendesk.INSTANCE.getIdentity() instanceof AnonymousIdentity) {
            String email = ((AnonymousIdentity) Zendesk.INSTANCE.getIdentity()).getEmail();
            if (email != null) request.put("requester", new JSONObject().put("email", email));
        }
        return new JSONObject().put("request", request);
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

            /**
             * The configurations argument is ignored in this stub, whereas the Zendesk SDK hands
             * them to the request screen along with the builder's own settings.
             */
            public void show(Context context, Configuration... configurations) {
                context.startActivity(new Intent(context, RequestActivity.class).putExtra(EXTRA_CONFIG, config()));
            }
        }
    }
}
