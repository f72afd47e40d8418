/*
 * Stand-in for the app's backend servers: the in-memory state of the replacement server - users
 * and passwords, verification codes, password resets, tokens, devices, preferences, followed
 * items, saved articles, entitlements (library), subscriptions, checkouts, archive flags,
 * bookmarks, confirmed purchases - and the access rule: free issues and trials are granted; a paid
 * issue only through an entitlement or subscription that a confirmed purchase bought.
 */
package stubs.server;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import stubs.server.Catalogue.Issue;

final class State {
    static final long TOKEN_SECONDS = 3600;
    private static final SecureRandom RANDOM = new SecureRandom();

    static final class User {
        long id;
        String uuid, email, password, firstName, lastName, remoteId, locale;
        boolean verified, locked;
        String code;
        Instant codeAt;
        int failedLogins;
        final Map<String, Device> devices = new LinkedHashMap<>();
        final Map<String, Boolean> notifications = new LinkedHashMap<>();
        final List<Followed> followed = new ArrayList<>();
        final Map<String, Saved> saved = new LinkedHashMap<>();
        final List<SavedEvent> savedEvents = new ArrayList<>();
        final Map<Integer, Entitlement> entitlements = new LinkedHashMap<>();
        final List<Subscription> subscriptions = new ArrayList<>();
        final Map<Integer, Checkout> checkouts = new LinkedHashMap<>();
        final Set<Integer> trialsUsed = new HashSet<>();
    }

    static final class Device {
        String fingerprint, name, type, clientType;
        Instant lastLogin;
    }

    static final class Token {
        String value;
        Long userId;
        String fingerprint;
        Instant expires;
        boolean revoked;
    }

    record Followed(String id, int resourceType, int resourceId) {}
    record Saved(String userArticleId, int storyId, Instant addedAt) {}
    record SavedEvent(String action, String userArticleId, int storyId, Instant at) {}

    static final class Entitlement {
        long id;
        int issueId;
        int status = 1; // EntitlementStatus: 1 valid, 3 archived
        Instant at, updated;
    }

    static final class Subscription {
        long id, productId;
        int publicationId, type, autoRenew;
        Instant start, end;
        boolean trial;

        boolean active(Instant now) { return !now.isBefore(start) && now.isBefore(end); }
    }

    static final class Checkout {
        long id;
        int issueId;
        boolean archived, returned;
        Instant at, updated;
    }

    static final class Purchase {
        String token, sku;
        Long usedBy;
    }

    static final class Bookmark {
        JsonObject dto;
        long userId;
        Instant updated;
    }

    private long seq = 5000;
    private long nextUserId = 100001;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, String> resetTokens = new HashMap<>();
    final Map<String, Purchase> purchases = new HashMap<>();
    final List<Map<String, Object>> accountDevices = new ArrayList<>();
    final Map<String, Bookmark> bookmarks = new LinkedHashMap<>();
    final Map<String, Integer> fileKeys = new HashMap<>();
    final Map<Integer, Integer> reads = new HashMap<>();
    final List<String> supportRequests = new ArrayList<>();

    long next() { return ++seq; }

    void clear() {
        users.clear();
        tokens.clear();
        resetTokens.clear();
        purchases.clear();
        accountDevices.clear();
        bookmarks.clear();
        fileKeys.clear();
        reads.clear();
        supportRequests.clear();
    }

    long nextUserId() { return nextUserId++; }

    static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String code() { return String.format("%06d", RANDOM.nextInt(1_000_000)); }

    User byEmail(String email) {
        if (email == null) return null;
        return users.values().stream().filter(u -> u.email.equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }

    User byUuid(String uuid) {
        return users.values().stream().filter(u -> u.uuid.equals(uuid)).findFirst().orElse(null);
    }

    /** A JWT-shaped bearer token for a user (or an anonymous client when userId is null). */
    Token issueToken(Long userId, String fingerprint) {
        Token t = new Token();
        Instant now = Instant.now();
        String claims = "{\"sub\":\"" + (userId == null ? "anonymous" : userId) + "\",\"iat\":" + now.getEpochSecond()
                + ",\"exp\":" + (now.getEpochSecond() + TOKEN_SECONDS) + ",\"jti\":\"" + random(9) + "\"}";
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        // The third part is random bytes rather than an HMAC-SHA256 over the header and claims, so
        // despite its HS256 header the token does not verify as a standard JWT.
        t.value = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + "." + random(32);
        t.userId = userId;
        t.fingerprint = fingerprint;
        t.expires = now.plusSeconds(TOKEN_SECONDS);
        tokens.put(t.value, t);
        return t;
    }

    static Map<String, Object> authResponse(Token t) {
        return Api.m("access_token", t.value, "refresh_token", random(24), "expires_in", TOKEN_SECONDS, "token_type", "bearer");
    }

    /** The caller's token: null when none was sent; 401 when unknown, revoked or (unless allowed) expired. */
    Token session(Api.Req r, boolean allowExpired) {
        String value = r.token();
        if (value == null) return null;
        Token t = tokens.get(value);
        if (t == null || t.revoked) throw Api.unauthorized("Invalid token");
        if (!allowExpired && Instant.now().isAfter(t.expires)) throw Api.unauthorized("Token expired");
        return t;
    }

    /** The signed-in caller, or null for an anonymous or missing token. */
    User caller(Api.Req r) {
        Token t = session(r, false);
        return t == null || t.userId == null ? null : users.get(t.userId);
    }

    /** The user of a path/query user id, who must be the caller: 401 without a user token, 403 for another user. */
    User requireUser(Api.Req r, long userId) {
        Token t = session(r, false);
        if (t == null || t.userId == null) throw Api.unauthorized("A signed-in user's token is required");
        if (t.userId != userId) throw Api.forbidden("The token belongs to another user");
        User u = users.get(userId);
        if (u == null) throw Api.notFound("user " + userId);
        return u;
    }

    /** The user of an optional user id ("", "0", "-1" and "null" mean none): the caller, checked as above. */
    User optionalUser(Api.Req r, String userId) {
        if (userId == null || userId.isBlank() || userId.equals("null") || userId.equals("0") || userId.equals("-1")) return null;
        try {
            return requireUser(r, Long.parseLong(userId.trim()));
        } catch (NumberFormatException e) {
            throw Api.badRequest("user_id must be a number");
        }
    }

    // ---- access ------------------------------------------------------------------------------

    Subscription activeSubscription(User u, int publicationId) {
        if (u == null) return null;
        Instant now = Instant.now();
        return u.subscriptions.stream().filter(s -> s.publicationId == publicationId && s.active(now)).findFirst().orElse(null);
    }

    /** The user's active all-access bundle (type 4), or null. */
    Subscription activeBundle(User u) {
        if (u == null) return null;
        Instant now = Instant.now();
        return u.subscriptions.stream().filter(s -> s.type == 4 && s.active(now)).findFirst().orElse(null);
    }

    boolean entitled(User u, Issue i) {
        if (u == null) return false;
        Entitlement e = u.entitlements.get(i.id());
        return e != null && (e.status == 1 || e.status == 3) || checkedOut(u, i);
    }

    /** A checkout that is not returned; a returned one stays, marked, for the library's sync to report. */
    boolean checkedOut(User u, Issue i) {
        Checkout k = u == null ? null : u.checkouts.get(i.id());
        return k != null && !k.returned;
    }

    /** Free issues for anyone; paid ones only for a bought entitlement, a checkout or an active subscription. */
    boolean hasAccess(User u, Issue i) {
        return i.free() || entitled(u, i) || activeSubscription(u, i.publicationId()) != null;
    }

    Entitlement entitle(User u, int issueId) {
        Entitlement e = u.entitlements.get(issueId);
        if (e == null) {
            e = new Entitlement();
            e.id = next();
            e.issueId = issueId;
            e.at = Instant.now();
            u.entitlements.put(issueId, e);
        }
        e.status = 1;
        e.updated = Instant.now();
        return e;
    }

    /** The publication whose item a followed entry of type 1 (publication) names, for recommendations. */
    Set<Integer> followedPublications(User u) {
        Set<Integer> ids = new HashSet<>();
        if (u != null) for (Followed f : u.followed) if (f.resourceType() == 1) ids.add(f.resourceId());
        return ids;
    }
}
