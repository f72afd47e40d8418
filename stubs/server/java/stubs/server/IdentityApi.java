/*
 * Stand-in for the app's backend servers: the identity endpoints of the replacement server -
 * registration, e-mail verification, sign-in, password change and reset (ZenithAuthService.Api),
 * client and user tokens (token/data/remote/AuthApi), user info, remote users (accounts and the
 * fulfilment house's print subscribers, for the partial form), account devices,
 * preferences and notification settings (services/api/AuthenticationApi) and the device limit
 * (services/devicelimit/api/DeviceLimitApi). Error codes are the ones the app branches on.
 */
package stubs.server;

import static stubs.server.Api.bool;
import static stubs.server.Api.child;
import static stubs.server.Api.m;
import static stubs.server.Api.num;
import static stubs.server.Api.ok;
import static stubs.server.Api.str;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import stubs.server.Api.ApiError;
import stubs.server.Api.Reply;
import stubs.server.Api.Req;
import stubs.server.State.Device;
import stubs.server.State.Token;
import stubs.server.State.User;

final class IdentityApi {
    // Service codes read by ZenithAuthService and TokenInteractor.
    static final long INVALID_CREDENTIALS = 1020100002, DEVICE_LIMIT = 1020100012, ACCOUNT_LOCKED = 1020100016,
            ACCOUNT_DISABLED = 1020100017, EMAIL_TAKEN = 1020100052, PENDING_VERIFICATION = 1020100066,
            CODE_INVALID = 1020100067, CODE_EXPIRED = 1020100068, ALREADY_VERIFIED = 1020100070, EMAIL_INVALID = 1020100088,
            EMAIL_ALIAS = 1020100092, EMAIL_DISPOSABLE = 1020100093, TOKEN_REVOKED_BY_DEVICE_LIMIT = 1020100051;
    // The codes the partial form reads (as the error's message) for a lookup that finds nobody.
    static final String REMOTE_USER_UNKNOWN = "002.002.012", EMAIL_UNKNOWN = "004.008.007";
    static final int MAX_FAILED_LOGINS = 5;
    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}$");
    static final Set<String> DISPOSABLE = Set.of("mailinator.com", "yopmail.com", "guerrillamail.com", "10minutemail.com", "trashmail.com");
    static final List<String> NOTIFICATIONS = List.of("push_content_discovery", "push_new_issue_published", "push_promotions",
            "email_new_issue_published", "email_promotions");

    private final StubServer s;
    private final State st;

    IdentityApi(StubServer s) {
        this.s = s;
        this.st = s.state;
        s.route("POST", "/identity/v3/user-registrations", this::register);
        s.route("POST", "/identity/v3/users/{uuid}/verification", this::verify);
        s.route("POST", "/identity/v3/projects/{project_id}/users/{uuid}/rotate-verification-code", this::resendCode);
        s.route("POST", "/identity/v3/projects/{project_id}/jwt/user", this::login);
        // Each of the five third-party sign-in routes answers 401 with the invalid-credentials
        // code whatever the body holds, so the app's social sign-in can only fail against this
        // stub, unlike a real provider sign-in, which accepts a token the provider has vouched
        // for.
        for (String provider : List.of("auth0", "google", "facebook", "open-id", "gigya")) { // LoginApi: no provider can vouch here
            s.route("POST", "/identity/v3/projects/{project_id}/jwt/" + provider, r -> {
                throw Api.fail(401, INVALID_CREDENTIALS, provider + " sign-in cannot be verified by this stand-in server");
            });
        }
        s.route("PUT", "/identity/v2/users/change_password", this::changePassword);
        s.route("POST", "/identity/v2/password_reset_tokens", this::forgotPassword);
        s.route("POST", "/oauth/v2/tokens", this::clientToken);
        s.route("POST", "/identity/v3/projects/{project_id}/jwt/renewal", this::renewal);
        s.route("POST", "/identity/v3/projects/{project_id}/tracking", this::tracking);
        s.route("GET", "/identity/v2/users/{user_id}", r -> ok(userDto(st.requireUser(r, r.pLong("user_id")))));
        s.route("GET", "/identity/v2/directories/{directory_id}/remote_users/{remote_id}", this::remoteUser);
        s.route("GET", "/cydenex/v2/newsstands/{cydenex_id}/user_registrations/{user_email}", this::userRegistration);
        s.route("GET", "/identity/v2/devices", this::findAccountDevices);
        s.route("POST", "/identity/v2/devices", this::createAccountDevice);
        s.route("PUT", "/identity/v2/preferences/{user_id}/projects/{project_id}", this::setPreferences);
        s.route("POST", "/identity/v2/merged_users", this::mergeUsers);
        s.route("POST", "/whitewalker/v2/trigger", this::externalSync);
        s.route("POST", "/subscriptions-middleware/v3/trigger", this::externalSync);
        s.route("GET", "/identity/v3/projects/{project_id}/users/{user_id}/preferences",
                r -> ok(notifications(st.requireUser(r, r.pLong("user_id")))));
        s.route("PATCH", "/identity/v3/projects/{project_id}/users/{user_id}/preferences", this::setNotifications);
        s.route("GET", "/device-limit/v3/projects/{project_id}", r -> m("data", m("id", r.pInt("project_id"),
                "max_devices", s.catalogue.project.maxDevices(), "enabled", s.catalogue.project.deviceLimitEnabled())));
        s.route("GET", "/device-limit/v3/projects/{project_id}/users/{user_id}/devices", this::devices);
        s.route("DELETE", "/device-limit/v3/projects/{project_id}/users/{user_id}/devices/{fingerprint}", this::deleteDevice);
    }

    static Map<String, Object> userDto(User u) {
        return m("id", u.id, "email", u.email, "first_name", u.firstName, "last_name", u.lastName, "remote_identifier", u.remoteId);
    }

    /** RemoteUserDto: 1 once an account has the e-mail, else 0 (the partial form then offers sign-up). */
    private Map<String, Object> registration(String email) {
        return m("registration_status", st.byEmail(email) == null ? 0 : 1, "email", email);
    }

    /** By remote identifier: a print subscriber's account number, or an account's own remote id. */
    private Object remoteUser(Req r) {
        String id = r.p("remote_id");
        String email = s.catalogue.data.printSubscribers().stream().filter(p -> p.accountNumber().equals(id))
                .map(Catalogue.PrintSubscriber::email).findFirst()
                .orElse(st.users.values().stream().filter(u -> id.equals(u.remoteId)).map(u -> u.email).findFirst().orElse(null));
        if (email == null) throw Api.fail(404, 1000000404, REMOTE_USER_UNKNOWN);
        return ok(registration(email));
    }

    /** By e-mail: an account's, or a print subscriber's. */
    private Object userRegistration(Req r) {
        String email = r.p("user_email");
        if (st.byEmail(email) == null && s.catalogue.data.printSubscribers().stream().noneMatch(p -> p.email().equalsIgnoreCase(email))) {
            throw Api.fail(404, 1000000404, EMAIL_UNKNOWN);
        }
        return ok(registration(email));
    }

    private Object register(Req r) {
        JsonObject b = r.obj();
        String email = str(b, "email");
        String password = str(b, "password");
        if (email == null || !EMAIL.matcher(email.trim()).matches()) throw Api.fail(422, EMAIL_INVALID, "The e-mail address is not valid");
        email = email.trim();
        String local = email.substring(0, email.indexOf('@'));
        String domain = email.substring(email.indexOf('@') + 1).toLowerCase();
        if (local.contains("+")) throw Api.fail(422, EMAIL_ALIAS, "E-mail aliases are not accepted");
        if (DISPOSABLE.contains(domain)) throw Api.fail(422, EMAIL_DISPOSABLE, "Disposable e-mail addresses are not accepted");
        if (st.byEmail(email) != null) throw Api.fail(409, EMAIL_TAKEN, "The e-mail address is already registered");
        if (password == null || password.length() < 6) throw Api.fail(422, 1020100089, "The password is too short");
        User u = new User();
        u.id = st.nextUserId();
        u.uuid = UUID.randomUUID().toString();
        u.email = email;
        u.password = password;
        u.firstName = str(b, "first_name", "firstName");
        u.lastName = str(b, "last_name", "lastName");
        u.locale = str(b, "locale");
        u.remoteId = "calnovo-" + u.id;
        u.code = State.code();
        u.codeAt = Instant.now();
        for (String n : NOTIFICATIONS) u.notifications.put(n, !n.endsWith("promotions") || bool(b, false, "allow_marketing"));
        st.users.put(u.id, u);
        if (s.requireVerification) return Reply.json(202, m("uuid", u.uuid, "email", u.email));
        return Reply.json(201, m("id", u.id, "email", u.email, "remote_identifier", u.remoteId, "uuid", u.uuid));
    }

    private User pending(String idOrEmail) {
        User u = st.byUuid(idOrEmail);
        if (u == null) u = st.byEmail(idOrEmail);
        if (u == null) u = st.users.values().stream().filter(x -> idOrEmail.equals(x.code)).findFirst().orElse(null);
        if (u == null) throw Api.notFound("user " + idOrEmail);
        return u;
    }

    private Object verify(Req r) {
        JsonObject b = r.obj();
        String path = r.p("uuid");
        User u = pending(path);
        if (u.verified) throw Api.fail(409, ALREADY_VERIFIED, "The e-mail address is already verified");
        String code = str(b, "verification_code", "verificationCode", "code");
        if (!(path.equals(u.code) || u.code.equals(code))) throw Api.fail(422, CODE_INVALID, "The verification code is not valid");
        if (Instant.now().isAfter(u.codeAt.plus(Duration.ofMinutes(s.catalogue.project.verificationCodeMinutes())))) {
            throw Api.fail(422, CODE_EXPIRED, "The verification code has expired");
        }
        u.verified = true;
        u.code = null;
        return ok(signIn(u, child(b, "device")));
    }

    private Object resendCode(Req r) {
        User u = pending(r.p("uuid"));
        if (u.verified) throw Api.fail(409, ALREADY_VERIFIED, "The e-mail address is already verified");
        if (u.codeAt != null && Instant.now().isBefore(u.codeAt.plusSeconds(30))) throw Api.fail(425, 1020100069, "Wait before asking again");
        u.code = State.code();
        u.codeAt = Instant.now();
        return ok(m("uuid", u.uuid));
    }

    private Object login(Req r) {
        JsonObject b = r.obj();
        User u = st.byEmail(str(b, "email"));
        if (u == null) throw Api.fail(401, INVALID_CREDENTIALS, "Invalid e-mail or password");
        if (u.locked) throw Api.fail(403, ACCOUNT_LOCKED, "The account is locked; reset the password to unlock it");
        if (!u.password.equals(str(b, "password"))) {
            if (++u.failedLogins >= MAX_FAILED_LOGINS) u.locked = true;
            throw Api.fail(401, INVALID_CREDENTIALS, "Invalid e-mail or password");
        }
        u.failedLogins = 0;
        if (s.requireVerification && !u.verified) {
            throw new ApiError(403, PENDING_VERIFICATION, "The e-mail address is not verified yet", m("uuid", u.uuid, "max_devices", 0));
        }
        return ok(signIn(u, child(b, "device")));
    }

    /** Registers the device (within the device limit) and issues a user token: LoginResponse. */
    private Map<String, Object> signIn(User u, JsonObject device) {
        String fingerprint = str(device, "fingerprint");
        if (fingerprint == null || fingerprint.isBlank()) fingerprint = "unknown-device";
        Catalogue.Project p = s.catalogue.project;
        if (p.deviceLimitEnabled() && !u.devices.containsKey(fingerprint) && u.devices.size() >= p.maxDevices()) {
            throw new ApiError(403, DEVICE_LIMIT, "Too many devices", m("max_devices", p.maxDevices(), "uuid", u.uuid));
        }
        Device d = u.devices.computeIfAbsent(fingerprint, f -> new Device());
        d.fingerprint = fingerprint;
        d.name = orDefault(str(device, "device_name"), d.name, "Android device");
        d.type = orDefault(str(device, "device_type"), d.type, "phone");
        d.clientType = orDefault(str(device, "client_type"), d.clientType, "android");
        d.lastLogin = Instant.now();
        Token t = st.issueToken(u.id, fingerprint);
        return m("token_type", "bearer", "access_token", t.value, "expires_in", State.TOKEN_SECONDS, "user_id", String.valueOf(u.id));
    }

    private static String orDefault(String value, String old, String def) {
        return value != null && !value.isBlank() ? value : old != null ? old : def;
    }

    private Object changePassword(Req r) {
        JsonObject b = r.obj();
        String reset = str(b, "reset_token", "resetToken");
        User u;
        if (reset != null && !reset.isBlank()) {
            u = st.byEmail(st.resetTokens.remove(reset));
            if (u == null) throw Api.fail(422, 1020100041, "The reset token is not valid");
        } else {
            u = st.caller(r);
            if (u == null) u = st.byEmail(str(b, "current_email", "email"));
            if (u == null || !u.password.equals(str(b, "old_password", "current_password", "oldPassword", "currentPassword"))) {
                throw Api.fail(401, INVALID_CREDENTIALS, "The current password is wrong");
            }
        }
        String password = str(b, "password");
        if (password == null || password.length() < 6) throw Api.fail(422, 1020100089, "The password is too short");
        u.password = password;
        u.locked = false;
        u.failedLogins = 0;
        return ok(userDto(u));
    }

    private Object forgotPassword(Req r) {
        User u = st.byEmail(str(r.obj(), "email"));
        if (u != null) {
            st.resetTokens.values().remove(u.email);
            st.resetTokens.put(State.random(18), u.email);
        }
        return ok(m()); // the same answer whether or not the address is registered
    }

    /** OAuth client credentials: a plain AuthResponse for the anonymous client. */
    private Object clientToken(Req r) {
        Map<String, List<String>> f = r.form();
        String id = first(f, "client_id"), secret = first(f, "client_secret");
        // Any non-blank client_id and client_secret get a client token here, unlike an OAuth 2.0
        // server, which checks the client's credentials and answers invalid_client for ones it
        // does not know; only a missing or blank id or secret is refused.
        if (!"client_credentials".equals(first(f, "grant_type"))) throw Api.fail(400, 1020100004, "unsupported_grant_type");
        if (id == null || id.isBlank() || secret == null || secret.isBlank()) throw Api.fail(401, 1020100005, "invalid_client");
        return State.authResponse(st.issueToken(null, null));
    }

    private static String first(Map<String, List<String>> f, String k) {
        List<String> v = f.get(k);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** Renews a user token (expired ones too; the old one stays valid until it expires); a signed-out device gets 1020100051. */
    private Object renewal(Req r) {
        String value = r.token();
        Token old = value == null ? null : st.tokens.get(value);
        if (old == null || old.userId == null) throw Api.unauthorized("No user token to renew");
        User u = st.users.get(old.userId);
        String fingerprint = str(child(r.obj(), "device"), "fingerprint");
        if (fingerprint == null) fingerprint = old.fingerprint;
        boolean deviceGone = s.catalogue.project.deviceLimitEnabled() && !u.devices.containsKey(fingerprint);
        if (old.revoked || deviceGone) throw Api.fail(401, TOKEN_REVOKED_BY_DEVICE_LIMIT, "The device was signed out");
        Device d = fingerprint == null ? null : u.devices.get(fingerprint);
        if (d != null) d.lastLogin = Instant.now();
        return ok(State.authResponse(st.issueToken(u.id, fingerprint)));
    }

    /**
     * Tracking: a JWT signed with HMAC over "{tracking_id}_{application id}" names the user; with a
     * valid client token and signature the user gets a token for the device named in the JWT.
     */
    private Object tracking(Req r) throws Exception {
        Token client = st.session(r, false);
        if (client == null) throw Api.unauthorized("A client token is required");
        String jwt = str(r.obj(), "token");
        String[] parts = jwt == null ? new String[0] : jwt.split("\\.");
        if (parts.length != 3) throw Api.badRequest("token is not a JWT");
        JsonObject header = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[0]), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        String alg = str(header, "alg");
        if (alg == null || !alg.matches("HS(256|384|512)")) throw Api.unauthorized("Unsupported signature");
        Mac mac = Mac.getInstance("HmacSHA" + alg.substring(2));
        mac.init(new SecretKeySpec((s.catalogue.project.trackingId() + "_" + r.p("project_id")).getBytes(StandardCharsets.UTF_8), mac.getAlgorithm()));
        byte[] expected = mac.doFinal((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
        if (!MessageDigest.isEqual(expected, Base64.getUrlDecoder().decode(parts[2]))) throw Api.unauthorized("Bad signature");
        Long userId = num(claims, "user_id");
        User u = userId == null ? null : st.users.get(userId);
        if (u == null) throw Api.notFound("user " + userId);
        Map<String, Object> token = signIn(u, child(claims, "device"));
        token.put("refresh_token", State.random(24)); // an AuthResponse, as the renewal answers
        return ok(token);
    }

    private Object findAccountDevices(Req r) {
        String udid = r.q("udid");
        return ok(st.accountDevices.stream().filter(d -> d.get("udid").equals(udid)).collect(Collectors.toList()));
    }

    /** CreateDeviceRequestDto -> DeviceDto; the device is tied to the signed-in caller, if any. */
    private Object createAccountDevice(Req r) {
        JsonObject b = r.obj();
        String udid = str(b, "udid");
        if (udid == null || udid.isBlank()) throw Api.badRequest("udid is required");
        User u = st.caller(r);
        Map<String, Object> d = st.accountDevices.stream().filter(x -> x.get("udid").equals(udid)).findFirst().orElse(null);
        if (d == null) {
            d = m("id", st.next(), "udid", udid);
            st.accountDevices.add(d);
        }
        d.put("user_id", u != null ? u.id : d.getOrDefault("user_id", 0L));
        d.put("name", orDefault(str(b, "name"), (String) d.get("name"), "Android device"));
        return ok(d);
    }

    private Object setPreferences(Req r) {
        User u = st.requireUser(r, r.pLong("user_id"));
        String locale = str(r.obj(), "default_locale_code");
        if (locale == null || locale.isBlank()) throw Api.badRequest("default_locale_code is required");
        u.locale = locale;
        return ok(m("default_locale_code", locale));
    }

    /** Moves what the source user holds to the signed-in target user. */
    private Object mergeUsers(Req r) {
        JsonObject b = r.obj();
        Long source = num(b, "source_user_id"), target = num(b, "target_user_id");
        if (source == null || target == null) throw Api.badRequest("source_user_id and target_user_id are required");
        User to = st.requireUser(r, target);
        User from = st.users.get(source);
        if (from == null) throw Api.notFound("user " + source);
        if (from != to) {
            from.entitlements.forEach(to.entitlements::putIfAbsent);
            to.subscriptions.addAll(from.subscriptions);
            from.checkouts.forEach(to.checkouts::putIfAbsent);
            from.followed.stream().filter(f -> to.followed.stream().noneMatch(g -> g.resourceType() == f.resourceType()
                    && g.resourceId() == f.resourceId())).forEach(to.followed::add);
            from.saved.forEach(to.saved::putIfAbsent);
            from.entitlements.clear();
            from.subscriptions.clear();
            from.checkouts.clear();
        }
        return ok(userDto(to));
    }

    /** External subscription sync triggers: accepted for the signed-in user; nothing outside to sync with. */
    private Object externalSync(Req r) {
        Long userId = num(r.obj(), "user_id");
        if (userId == null) throw Api.badRequest("user_id is required");
        User u = st.requireUser(r, userId);
        return Reply.json(202, ok(m("user_id", u.id, "synced", 0)));
    }

    /** NotificationsDataDto. */
    private static Map<String, Object> notifications(User u) {
        Map<String, Boolean> n = u.notifications;
        return m("preferences", m("notification_settings", m(
                        "push_notifications", m("push_content_discovery", n.get("push_content_discovery"),
                                "push_new_issue_published", n.get("push_new_issue_published"), "push_promotions", n.get("push_promotions")),
                        "email_notifications", m("email_new_issue_published", n.get("email_new_issue_published"),
                                "email_promotions", n.get("email_promotions")))),
                "project_configuration", m("push_content_discovery", true, "push_new_issue_published", true, "push_promotions", true,
                        "email_promotions", true, "email_new_issue_published", true));
    }

    private Object setNotifications(Req r) {
        User u = st.requireUser(r, r.pLong("user_id"));
        JsonObject b = r.obj();
        List<JsonObject> changes = new ArrayList<>(Api.objects(b.get("email_notifications")));
        changes.addAll(Api.objects(b.get("push_notifications")));
        if (changes.isEmpty()) throw Api.badRequest("no notification settings given");
        for (JsonObject c : changes) {
            String name = str(c, "notification");
            if (!NOTIFICATIONS.contains(name)) throw Api.fail(422, 1000000422, "Unknown notification " + name);
        }
        for (JsonObject c : changes) u.notifications.put(str(c, "notification"), bool(c, false, "enabled"));
        return ok(notifications(u));
    }

    /** DeviceResponse list, most recent sign-in first. */
    private Object devices(Req r) {
        User u = st.requireUser(r, r.pLong("user_id"));
        int project = r.pInt("project_id");
        return m("data", u.devices.values().stream().sorted(Comparator.comparing((Device d) -> d.lastLogin).reversed())
                .map(d -> m("fingerprint", d.fingerprint, "user_id", u.id, "project_id", project,
                        "last_login", Catalogue.date(d.lastLogin), "device_name", d.name, "device_type", d.type,
                        "client_type", d.clientType)).collect(Collectors.toList()));
    }

    /** Signs a device out: it leaves the device list and its tokens stop working. */
    private Object deleteDevice(Req r) {
        User u = st.requireUser(r, r.pLong("user_id"));
        String fingerprint = r.p("fingerprint");
        if (u.devices.remove(fingerprint) == null) throw Api.notFound("device " + fingerprint);
        st.tokens.values().stream().filter(t -> u.id == (t.userId == null ? -1 : t.userId) && fingerprint.equals(t.fingerprint))
                .forEach(t -> t.revoked = true);
        return null;
    }
}
