// Part of the stand-ins for SDKs that no package registry here serves (stubs/src/main/java): the one
// HTTP call that the stand-ins make to the replacement server (stubs/server).
package stubs.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class Http {
    private Http() {
    }

    /** The status of an answer and its body (of an error answer too). */
    public record Answer(int status, String body) {
    }

    /** One call, with a JSON body when one is given, on the calling thread. */
    public static Answer call(String method, String url, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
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
            return new Answer(status, bytes.toString(StandardCharsets.UTF_8));
        }
    }
}
