/*
 * Stand-in for the app's backend servers (the Zenith API, the reader SDK API and the
 * minimum-version check), which cannot be had here: one small HTTP server on 127.0.0.1 that
 * answers the endpoints the app's Retrofit interfaces declare, in the JSON their DTOs read, from
 * the catalogue in catalogue.json and from what it is sent, with all state in memory.
 *
 * Endpoint groups: IdentityApi (sign-up, verification, sign-in, passwords, tokens, devices,
 * preferences, device limit), CatalogueApi (newsstands, storefront, lists, publications, issues,
 * search, products, recommendations, version), UserDataApi (followed items, library, archive,
 * saved articles, bookmarks), CommerceApi (orders, restores, checkouts, subscriptions, access
 * checks), ReaderApi (issue content, stories, passwords, generated covers and PDFs), WikiApi (the
 * reader's word definitions).
 *
 * Use: StubServer.start(port) (0 = any free port), or StubServer.startOnce() for one shared
 * instance on the port of the app's zenith_host; stop() ends it. Paid content is granted only for
 * a Google purchase token registered with confirmPurchase(token, sku) - the test's own call.
 * Run alone: java -cp <gson.jar>:<classes> stubs.server.StubServer [port]
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import stubs.server.Api.ApiError;
import stubs.server.Api.Handler;
import stubs.server.Api.Reply;
import stubs.server.Api.Req;

public final class StubServer {
    /** The port used when the app's zenith_host cannot be read. */
    public static final int DEFAULT_PORT = 8080;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static StubServer shared;

    private record Route(String method, String[] parts, Handler handler) {}

    final Catalogue catalogue;
    final State state = new State();
    volatile boolean requireVerification;
    private final List<Route> routes = new ArrayList<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer http;
    private final ExecutorService executor;

    private StubServer(int port) throws IOException {
        catalogue = Catalogue.load();
        new IdentityApi(this);
        new ReaderApi(this); // before CatalogueApi: its /issues/{id}/... routes are more specific
        new UserDataApi(this);
        new CommerceApi(this);
        new CatalogueApi(this);
        new WikiApi(this);
        new PodcastApi(this);
        new PlaylistApi(this);
        new FeedApi(this);
        new AccountPageApi(this);
        new PlayApi(this);
        new HelpCenterApi(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        catalogue.base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
    }

    /** Starts a server on 127.0.0.1 at the port (0 = any free port). Its threads are daemons. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        // The dispatcher thread takes its daemon flag from the thread that starts it.
        Thread starter = new Thread(server.http::start, "stub-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return server;
    }

    /** One shared server for this JVM, on the port of the app's zenith_host (8080 when it cannot be read). */
    public static synchronized StubServer startOnce() {
        if (shared == null) {
            int port = hostPort();
            try {
                shared = start(port);
            } catch (IOException e) {
                throw new IllegalStateException("cannot start the stub server on 127.0.0.1:" + port
                        + " (is another one running?)", e);
            }
        }
        return shared;
    }

    /** The port of zenith_host in src/main/res/values/strings.xml (from the working directory), or the system property stubs.server.port. */
    static int hostPort() {
        String property = System.getProperty("stubs.server.port");
        if (property != null) return Integer.parseInt(property);
        Path strings = Paths.get(System.getProperty("user.dir"), "src/main/res/values/strings.xml");
        try {
            Matcher m = Pattern.compile("<string name=\"zenith_host\">([^<]+)</string>").matcher(Files.readString(strings));
            if (m.find()) {
                URI uri = URI.create(m.group(1).trim());
                return uri.getPort() > 0 ? uri.getPort() : DEFAULT_PORT;
            }
        } catch (IOException | IllegalArgumentException ignored) {
            // no readable resource: the default port
        }
        return DEFAULT_PORT;
    }

    public int port() { return http.getAddress().getPort(); }

    /** The base URL the app's host settings must name: http://127.0.0.1:{port}/ */
    public String baseUrl() { return catalogue.base; }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        synchronized (StubServer.class) {
            if (shared == this) shared = null;
        }
    }

    // ---- test hooks: what the outside world would do --------------------------------------------

    /** Google Play confirms a purchase: an order or restore carrying this token for this SKU is then paid for. */
    public void confirmPurchase(String purchaseToken, String sku) {
        synchronized (this) {
            State.Purchase p = new State.Purchase();
            p.token = purchaseToken;
            p.sku = sku;
            state.purchases.put(purchaseToken, p);
        }
    }

    /** Time passes for the user of this address: their all-access bundles have ended (expired, to be renewed). */
    public void expireBundles(String email) {
        synchronized (this) {
            State.User u = state.byEmail(email);
            if (u != null) for (State.Subscription s : u.subscriptions) if (s.type == 4) s.end = java.time.Instant.now().minusSeconds(1);
        }
    }

    /** The code the verification e-mail to this address would carry, or null. */
    public String verificationCode(String email) {
        synchronized (this) {
            State.User u = state.byEmail(email);
            return u == null ? null : u.code;
        }
    }

    /** The token the password-reset e-mail to this address would carry, or null. */
    public String passwordResetToken(String email) {
        synchronized (this) {
            return state.resetTokens.entrySet().stream().filter(e -> e.getValue().equalsIgnoreCase(email))
                    .map(Map.Entry::getKey).findFirst().orElse(null);
        }
    }

    /** The user took these free issues on another device (the web shop): they stand in the user's library. */
    public void takeFreeIssues(String email, int... issueIds) {
        synchronized (this) {
            State.User u = state.byEmail(email);
            if (u == null) throw new IllegalArgumentException("no user " + email);
            for (int id : issueIds) {
                if (!catalogue.issue(id).free()) throw new IllegalArgumentException("issue " + id + " is not free");
                state.entitle(u, id);
            }
        }
    }

    /** The support requests the Zendesk stand-in has sent (HelpCenterApi), oldest first, each as its JSON. */
    public List<String> supportRequests() {
        synchronized (this) {
            return new ArrayList<>(state.supportRequests);
        }
    }

    /** When on, new registrations answer 202 and sign-in waits for the e-mail verification (off by default). */
    public void setRequireVerification(boolean on) { requireVerification = on; }

    private volatile boolean offline;

    /** When on, every connection is dropped unanswered, as when the hosts cannot be reached; all state is kept (off by default). */
    public void setOffline(boolean on) { offline = on; }

    /** Forgets every user, token, purchase and other state (the catalogue stays). */
    public void reset() {
        synchronized (this) {
            state.clear();
        }
        log.clear();
    }

    /** "METHOD /path?query -> status" of each request so far. */
    public List<String> requestLog() { return new ArrayList<>(log); }

    // ---- routing -----------------------------------------------------------------------------

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.split("/", -1), handler));
    }

    private Route match(Req r, String[] parts) {
        boolean pathKnown = false;
        for (Route route : routes) {
            if (route.parts.length != parts.length) continue;
            boolean ok = true;
            for (int k = 0; k < parts.length && ok; k++) {
                String want = route.parts[k];
                ok = want.startsWith("{") && want.endsWith("}") || want.equals(parts[k]);
            }
            if (!ok) continue;
            pathKnown = true;
            if (!route.method.equals(r.method) && !(r.method.equals("HEAD") && route.method.equals("GET"))) continue;
            for (int k = 0; k < parts.length; k++) {
                String want = route.parts[k];
                if (want.startsWith("{")) r.params.put(want.substring(1, want.length() - 1), parts[k]);
            }
            return route;
        }
        if (pathKnown) throw Api.fail(405, 1000000405, r.method + " is not allowed on " + r.path);
        throw Api.notFound("endpoint " + r.method + " " + r.path);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            if (offline) return; // closed before any answer: the client sees a failed connection
            URI uri = ex.getRequestURI();
            Req r = new Req(this, ex.getRequestMethod(), uri.getPath(), uri.getRawQuery(), ex.getRequestHeaders(),
                    ex.getRequestBody().readAllBytes());
            String[] raw = uri.getRawPath().split("/", -1);
            String[] parts = new String[raw.length];
            for (int k = 0; k < raw.length; k++) parts[k] = Req.decode(raw[k].replace("+", "%2B"));
            Object result;
            try {
                Route route;
                try {
                    route = match(r, parts);
                } catch (ApiError e) {
                    if (parts.length < 2 || !parts[parts.length - 1].isEmpty()) throw e;
                    route = match(r, java.util.Arrays.copyOf(parts, parts.length - 1)); // tolerate one trailing slash
                }
                synchronized (this) {
                    result = route.handler.handle(r);
                }
            } catch (ApiError e) {
                result = Reply.json(e.status, e.body());
            } catch (Exception e) {
                result = Reply.json(500, Api.fail(500, 1000000500, "Stub server error: " + e).body());
                e.printStackTrace();
            }
            Reply reply = result == null ? null : result instanceof Reply rep ? rep : Reply.json(200, result);
            int status = reply == null ? 204 : reply.status();
            log.add(r.method + " " + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()) + " -> " + status);
            if (reply == null) {
                ex.sendResponseHeaders(204, -1);
                return;
            }
            byte[] body = reply.body() instanceof byte[] b ? b : GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", reply.contentType());
            if (r.method.equals("HEAD")) {
                ex.sendResponseHeaders(status, -1);
            } else {
                ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
                ex.getResponseBody().write(body);
            }
        }
    }

    /** Runs the server alone until the process is stopped: [port] (default: the app's zenith_host port). */
    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : hostPort());
        System.out.println("Stub server for the app's backends on " + server.baseUrl());
        new CountDownLatch(1).await();
    }
}
