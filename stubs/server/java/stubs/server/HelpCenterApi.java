/*
 * Stand-in for the Zendesk support desk that the Zendesk Support stand-in (stubs/src/main/java
 * zendesk.*) asks, which cannot be had here: its routes under /zendesk/, the path the app's setting
 * zendesk_url names on this server. It answers the help center's articles from a small catalogue of
 * its own, those of a category or of all, carrying every label asked for; and it keeps each request
 * (ticket) it is sent, with its subject, message, custom fields, tags and requester, in memory.
 */
package stubs.server;

import static stubs.server.Api.m;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import stubs.server.Api.Reply;
import stubs.server.Api.Req;

final class HelpCenterApi {
    private record Article(long id, long categoryId, List<String> labels, String title, String body) {}

    private static final List<Article> ARTICLES = List.of(
            new Article(9001, 3601, List.of("calnovo_android"), "How do I download an issue?",
                    "<p>Open the issue and tap Read: its pages download in the background.</p>"),
            new Article(9002, 3601, List.of("calnovo_android", "account"), "I cannot sign in",
                    "<p>Check your e-mail address, or reset your password from the sign-in screen.</p>"),
            new Article(9003, 3602, List.of("calnovo_android"), "How do I restore my purchases?",
                    "<p>Go to Profile, then Purchases, and tap Restore purchases.</p>"),
            new Article(9004, 3601, List.of("calnovo_ios"), "Reading on iPhone and iPad",
                    "<p>Issues you bought can be read on every device you sign in on.</p>"),
            new Article(9005, 3603, List.of("calnovo_android"), "Paying on the web shop",
                    "<p>The web shop takes cards and bank transfers.</p>"));

    private final State st;

    HelpCenterApi(StubServer s) {
        this.st = s.state;
        s.route("GET", "/zendesk/api/v2/help_center/articles.json", r -> articles(r, null));
        s.route("GET", "/zendesk/api/v2/help_center/categories/{id}/articles.json", r -> articles(r, r.pLong("id")));
        s.route("POST", "/zendesk/api/v2/requests.json", this::request);
    }

    private static Object articles(Req r, Long categoryId) {
        String asked = r.q("label_names");
        List<String> labels = asked == null || asked.isBlank() ? List.of() : Arrays.asList(asked.split(","));
        List<Object> found = new ArrayList<>();
        for (Article a : ARTICLES) {
            if ((categoryId == null || a.categoryId() == categoryId) && a.labels().containsAll(labels)) {
                // Each article carries only id, title, body and label_names, unlike Zendesk, whose
                // articles also carry fields such as html_url and locale.
                found.add(m("id", a.id(), "title", a.title(), "body", a.body(), "label_names", a.labels()));
            }
        }
        // Every match comes back at once with only count beside it, unlike Zendesk's list
        // endpoints, which page their results and add paging fields such as next_page.
        return m("articles", found, "count", found.size());
    }

    /** {"request": {subject, comment: {body}, custom_fields, tags, requester}}: kept, answered 201 with its id. */
    private Object request(Req r) {
        JsonObject request = Api.child(r.obj(), "request");
        String body = Api.str(Api.child(request, "comment"), "body");
        if (body == null || body.isBlank()) throw Api.badRequest("request.comment.body is required");
        request.addProperty("id", st.next());
        request.addProperty("status", "new");
        st.supportRequests.add(request.toString());
        return Reply.json(201, m("request", request));
    }
}
