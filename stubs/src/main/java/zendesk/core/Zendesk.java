// Stand-in for the Zendesk Support SDK (zendesk.*), which no package registry here serves:
// keeps the settings and identity it is given; the stand-in's screens ask the support desk at the
// Zendesk URL it was initialised with (the replacement server's HelpCenterApi, stubs/server).
package zendesk.core;

import android.content.Context;
import java.io.IOException;
import stubs.http.Http;

public enum Zendesk {
    INSTANCE;

    private String zendeskUrl;
    private String applicationId;
    private String oauthClientId;
    private Identity identity;

    /**
     * The context goes unused in this stub, whereas the Zendesk SDK uses it to set itself up.
     */
    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        this.zendeskUrl = zendeskUrl;
        this.applicationId = applicationId;
        this.oauthClientId = oauthClientId;
    }

    public boolean isInitialized() {
        return zendeskUrl != null;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public Identity getIdentity() {
        return identity;
    }

    /** One call to the support desk's API at path (under the Zendesk URL), off the main thread; the body of a 2xx answer. */
    public String call(String method, String path, String json) throws IOException {
        Http.Answer answer = Http.call(method, zendeskUrl.replaceAll("/+$", "") + path, json);
        if (answer.status() >= 300) throw new IOException("The support desk answered " + answer.status() + ": " + answer.body());
        return answer.body();
    }
}
