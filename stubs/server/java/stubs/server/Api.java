/*
 * Stand-in for the app's backend servers: the plumbing of the replacement server - the request
 * (path and query parameters, JSON or form body, caller's token), errors in the shape the app's
 * error parsing reads (code, message, details, error{message, internal_code}) and the response
 * envelopes: ZenithResponse {status, data}, ZenithV3ResponseDto {data, metadata} and plain bodies.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Api {
    private Api() {}

    /** A handler of one endpoint: returns a body object (serialised as JSON), a {@link Reply}, or null for 204. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A raw answer: status, content type and bytes (JSON bodies are given as objects and serialised). */
    record Reply(int status, String contentType, Object body) {
        static Reply json(int status, Object body) { return new Reply(status, "application/json; charset=utf-8", body); }
        static Reply bytes(String contentType, byte[] body) { return new Reply(200, contentType, body); }
    }

    /** An error answer; its JSON carries the service code where the app's parsers look for it. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final long code;
        final Object details;

        ApiError(int status, long code, String message, Object details) {
            super(message);
            this.status = status;
            this.code = code;
            this.details = details;
        }

        Map<String, Object> body() {
            return m("status", false, "code", code, "message", getMessage(), "details", details,
                    "error", m("message", getMessage(), "internal_code", String.valueOf(code)));
        }
    }

    static ApiError fail(int status, long code, String message) { return new ApiError(status, code, message, null); }
    static ApiError badRequest(String message) { return fail(400, 1000000400, message); }
    static ApiError unauthorized(String message) { return fail(401, 1020100003, message); }
    static ApiError forbidden(String message) { return fail(403, 1000000403, message); }
    static ApiError notFound(String what) { return fail(404, 1000000404, "Not found: " + what); }

    /** An ordered JSON object; null values are left out. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) if (kv[k + 1] != null) map.put((String) kv[k], kv[k + 1]);
        return map;
    }

    /** ZenithResponse: {status: true, data}. */
    static Map<String, Object> ok(Object data) { return m("status", true, "data", data); }

    /** ZenithV3ResponseDto with GenericMetadataDto/PaginatedMetadataDto: one page of a list. */
    static <T> Map<String, Object> page(List<T> all, int offset, int limit) {
        return m("data", slice(all, offset, limit), "metadata", m("offset", offset, "limit", limit, "total_results", all.size()));
    }

    static <T> List<T> slice(List<T> all, int offset, int limit) {
        int from = Math.max(0, Math.min(offset, all.size()));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(0, limit))));
    }

    /** The offset of a 1-based page (page 0 is read as the first page too). */
    static int pageOffset(int page, int limit) { return (Math.max(page, 1) - 1) * limit; }

    /** One request, with its route's path parameters. */
    static final class Req {
        final StubServer server;
        final String method;
        final String path;
        final Headers headers;
        final byte[] body;
        final Map<String, String> params = new HashMap<>();
        final Map<String, List<String>> query = new HashMap<>();
        private JsonElement json;

        Req(StubServer server, String method, String path, String rawQuery, Headers headers, byte[] body) {
            this.server = server;
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
            parseForm(rawQuery, query);
        }

        static void parseForm(String raw, Map<String, List<String>> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

        String p(String name) { return params.get(name); }

        int pInt(String name) { return (int) pLong(name); }

        long pLong(String name) {
            try {
                return Long.parseLong(p(name));
            } catch (NumberFormatException e) {
                throw badRequest("path parameter " + name + " must be a number");
            }
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> qAll(String name) { return query.getOrDefault(name, List.of()); }

        Long qLong(String name) {
            String v = q(name);
            if (v == null || v.isBlank()) return null;
            try {
                return Long.parseLong(v.trim());
            } catch (NumberFormatException e) {
                throw badRequest("query parameter " + name + " must be a number");
            }
        }

        int qInt(String name, int def) {
            Long v = qLong(name);
            return v == null ? def : v.intValue();
        }

        /** The limit asked for, clamped to 1..200 (default 20). */
        int limit() {
            int limit = qInt("limit", 20);
            return limit <= 0 ? 20 : Math.min(200, limit);
        }

        /** The sort asked for; a '+' that arrived unescaped reads as a space. */
        String sort() {
            String s = q("sort");
            return s == null ? "" : s.startsWith(" ") ? "+" + s.trim() : s.trim();
        }

        JsonElement json() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                try {
                    json = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    throw badRequest("body is not JSON");
                }
            }
            return json;
        }

        JsonObject obj() {
            if (!json().isJsonObject()) throw badRequest("body must be a JSON object");
            return json().getAsJsonObject();
        }

        JsonArray arr() {
            if (!json().isJsonArray()) throw badRequest("body must be a JSON array");
            return json().getAsJsonArray();
        }

        Map<String, List<String>> form() {
            Map<String, List<String>> form = new HashMap<>();
            parseForm(new String(body, StandardCharsets.UTF_8), form);
            return form;
        }

        /** The token of a "Bearer <token>" Authorization (scheme case-insensitive, RFC 6750), or null. */
        String token() {
            String h = headers.getFirst("Authorization");
            if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
            h = h.substring(7).trim();
            return h.isEmpty() ? null : h;
        }
    }

    // ---- JSON field helpers: the first of the given keys that is present (snake_case or camelCase) ----

    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o == null ? null : o.get(k);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    static Long num(JsonObject o, String... keys) {
        String s = str(o, keys);
        if (s == null || s.isBlank()) return null;
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw badRequest(keys[0] + " must be a number");
        }
    }

    static boolean bool(JsonObject o, boolean def, String... keys) {
        String s = str(o, keys);
        return s == null ? def : s.equals("true") || s.equals("1");
    }

    static JsonObject child(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static List<JsonObject> objects(JsonElement e) {
        List<JsonObject> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject());
        return out;
    }
}
