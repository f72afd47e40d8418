/*
 * Stand-in for the account web site's deletion page, which cannot be had here: the page that the
 * app's setting account_deletion_url names on this server, shown in the app's DeleteAccountWebView.
 * GET /account/delete is a plain form (e-mail, password, confirm); its POST checks the credentials
 * against the registered users, deletes that account (the user, its devices and tokens) and answers
 * a page that goes on to the completion address, /account/delete?adc=true, which the app watches
 * for. Wrong credentials answer the form again with its error and delete nothing.
 */
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import stubs.server.Api.Reply;
import stubs.server.Api.Req;
import stubs.server.State.User;

final class AccountPageApi {
    static final String PATH = "/account/delete";

    private final State st;

    AccountPageApi(StubServer s) {
        this.st = s.state;
        s.route("GET", PATH, r -> "true".equals(r.q("adc")) ? page("Account deleted", "<p>Your account has been deleted.</p>")
                : form(null));
        s.route("POST", PATH, this::delete);
    }

    private Object delete(Req r) {
        Map<String, List<String>> f = r.form();
        String email = first(f, "email"), password = first(f, "password");
        User u = st.byEmail(email);
        if (u == null || !u.password.equals(password) || !"yes".equals(first(f, "confirm"))) {
            return form("The e-mail address and password do not match an account, or the deletion was not confirmed.");
        }
        st.users.remove(u.id);
        st.tokens.values().removeIf(t -> t.userId != null && t.userId == u.id);
        String done = PATH + "?adc=true";
        return page("Deleting account", "<meta http-equiv=\"refresh\" content=\"0;url=" + done + "\">"
                + "<p>Your account is being deleted.</p><p><a id=\"done\" href=\"" + done + "\">Done</a></p>");
    }

    private static Reply form(String error) {
        return page("Delete account", (error == null ? "" : "<p id=\"error\">" + error + "</p>")
                + "<form method=\"post\" action=\"" + PATH + "\">"
                + "<label>E-mail <input type=\"email\" name=\"email\"></label>"
                + "<label>Password <input type=\"password\" name=\"password\"></label>"
                + "<label><input type=\"checkbox\" name=\"confirm\" value=\"yes\"> Delete my account and all its data</label>"
                + "<button type=\"submit\">Delete account</button></form>");
    }

    private static Reply page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
        return Reply.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String first(Map<String, List<String>> f, String k) {
        List<String> v = f.get(k);
        return v == null || v.isEmpty() ? null : v.get(0);
    }
}
