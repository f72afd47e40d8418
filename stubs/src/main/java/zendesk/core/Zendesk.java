// Stand-in for the Zendesk Support SDK (zendesk.*), which no package registry here serves:
// keeps the settings and identity it is given; the stand-in's screens ask the support desk at the
// Zendesk URL it was initialised with (the replacement server's HelpCenterApi, stubs/server).
package zendesk.core;

import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public enum Zendesk {
    INSTANCE;

    private String zendeskUrl;
    private String applicationId;
    private String oauthClientId;
    private Identity identity;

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
        HttpURLConnection c = (HttpURLConnection) new URL(zendeskUrl.replaceAll("/+$", "") + path).openConnection();
        c.setRequestMethod(method);
        c.setConnectTimeout(5000);
        c.setReadTimeout(10000);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = c.getResponseCode();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) in.transferTo(bytes);
            if (status >= 300) throw new IOException("The support desk answered " + status + ": " + bytes);
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }
}
