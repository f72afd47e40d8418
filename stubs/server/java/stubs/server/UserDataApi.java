/*
 * Stand-in for the app's backend servers: the per-user endpoints of the replacement server -
 * followed items (v2 and v3), articles of followed publications and article recommendations,
 * library issues and the archive (services/api/NewsstandsApi), saved articles and their events
 * (services/savedarticles/api/SavedArticlesApi) and the reader SDK's bookmarks (CalnovoApi).
 * Every call needs the token of the user it names.
 */
package stubs.server;

import static stubs.server.Api.m;
import static stubs.server.Api.num;
import static stubs.server.Api.ok;
import static stubs.server.Api.page;
import static stubs.server.Api.pageOffset;
import static stubs.server.Api.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import stubs.server.Api.Reply;
import stubs.server.Api.Req;
import stubs.server.Catalogue.Issue;
import stubs.server.Catalogue.Publication;
import stubs.server.Catalogue.Story;
import stubs.server.State.Bookmark;
import stubs.server.State.Checkout;
import stubs.server.State.Entitlement;
import stubs.server.State.Followed;
import stubs.server.State.Saved;
import stubs.server.State.SavedEvent;
import stubs.server.State.User;

final class UserDataApi {
    private final Catalogue c;
    private final State st;

    UserDataApi(StubServer s) {
        this.c = s.catalogue;
        this.st = s.state;
        String followed = "/cydenex/v2/newsstands/{cydenex_id}/users/{user_id}/followed-items";
        s.route("GET", followed, this::followedItems);
        s.route("POST", followed, this::follow);
        s.route("DELETE", followed, this::unfollow);
        s.route("GET", "/user-data/v3/followed-items", this::followedItemsV3);
        s.route("GET", "/followed-publication-articles/v3/users/{user_id}/newsstands/{cydenex_id}", this::followedArticles);
        s.route("GET", "/user-data/v3/users/{user_id}/newsstands/{cydenex_id}/article-recommendations", this::recommendedArticles);
        s.route("GET", "/cydenex/v3/newsstands/{cydenex_id}/users/{user_id}/library-issues", this::library);
        s.route("PUT", "/cydenex/v2/entitlement/archive", r -> archive(r, true));
        s.route("DELETE", "/cydenex/v2/entitlement/archive", r -> archive(r, false));
        s.route("GET", "/saved-articles/v3/projects/{project_id}/users/{user_id}/saved-articles", this::savedArticles);
        s.route("GET", "/saved-articles-events/v3/projects/{project_id}/users/{user_id}/saved-articles-events", this::savedEvents);
        s.route("POST", "/user-data/v3/projects/{project_id}/users/{user_id}/user-articles", this::saveArticle);
        s.route("DELETE", "/user-data/v3/projects/{project_id}/users/{user_id}/user-articles/{user_article_id}", this::unsaveArticle);
        s.route("GET", "/bookmarks/bookmarks", this::bookmarks);
        s.route("PUT", "/bookmarks/bookmarks", this::putBookmarks);
        s.route("DELETE", "/bookmarks/bookmarks", this::deleteBookmarks);
    }

    private User user(Req r) {
        if (r.p("cydenex_id") != null) c.newsstand(r.pInt("cydenex_id"));
        return st.requireUser(r, r.pLong("user_id"));
    }

    /** A time given as epoch seconds or milliseconds, or as an ISO date; null when absent. */
    static Instant time(String v) {
        if (v == null || v.isBlank()) return null;
        String t = v.trim();
        if (t.matches("-?\\d+")) {
            long n = Long.parseLong(t);
            return n > 100_000_000_000L ? Instant.ofEpochMilli(n) : Instant.ofEpochSecond(n);
        }
        try {
            return Catalogue.DATE.parse(t.replace(' ', '+'), Instant::from);
        } catch (DateTimeParseException e) {
            try {
                return Instant.parse(t);
            } catch (DateTimeParseException e2) {
                try {
                    return Catalogue.day(t.length() >= 10 ? t.substring(0, 10) : t);
                } catch (DateTimeParseException e3) {
                    throw Api.badRequest("not a date: " + v);
                }
            }
        }
    }

    // ---- followed items ----------------------------------------------------------------------

    private static Map<String, Object> followedDto(Followed f) {
        return m("id", f.id(), "resource_type", f.resourceType(), "resource_id", f.resourceId());
    }

    private Object followedItems(Req r) {
        User u = user(r);
        Long type = r.qLong("resource_type"), id = r.qLong("resource_id");
        return ok(u.followed.stream().filter(f -> type == null || f.resourceType() == type)
                .filter(f -> id == null || f.resourceId() == id).map(UserDataApi::followedDto).collect(Collectors.toList()));
    }

    private Object follow(Req r) {
        User u = user(r);
        List<Object> out = new ArrayList<>();
        for (JsonObject item : Api.objects(r.arr())) {
            Long type = num(item, "resource_type"), id = num(item, "resource_id");
            if (type == null || id == null) throw Api.badRequest("resource_type and resource_id are required");
            if (type == 1) c.publication(id.intValue()); // a followed publication must exist
            Followed f = u.followed.stream().filter(x -> x.resourceType() == type && x.resourceId() == id).findFirst().orElse(null);
            if (f == null) {
                f = new Followed(String.valueOf(st.next()), type.intValue(), id.intValue());
                u.followed.add(f);
            }
            out.add(followedDto(f));
        }
        return ok(out);
    }

    private Object unfollow(Req r) {
        User u = user(r);
        List<String> ids = new ArrayList<>();
        for (JsonElement e : r.arr()) ids.add(e.getAsString());
        List<Followed> gone = u.followed.stream().filter(f -> ids.contains(f.id())).collect(Collectors.toList());
        if (gone.size() != ids.size()) throw Api.notFound("followed items " + ids);
        u.followed.removeAll(gone);
        return ok(gone.stream().map(UserDataApi::followedDto).collect(Collectors.toList()));
    }

    private Object followedItemsV3(Req r) {
        Long userId = r.qLong("user_id");
        if (userId == null) throw Api.badRequest("user_id is required");
        User u = st.requireUser(r, userId);
        Long type = r.qLong("resource_type");
        List<Map<String, Object>> all = u.followed.stream().filter(f -> type == null || f.resourceType() == type)
                .map(UserDataApi::followedDto).collect(Collectors.toList());
        int limit = r.limit();
        return page(all, pageOffset(r.qInt("page", 1), limit), limit);
    }

    /** Stories of the publications the user follows, newest issue first. */
    private Object followedArticles(Req r) {
        User u = user(r);
        Set<Integer> pubs = st.followedPublications(u);
        List<Map<String, Object>> all = c.data.stories().stream().filter(x -> pubs.contains(c.issue(x.issueId()).publicationId()))
                .sorted(Comparator.comparing((Story x) -> c.issue(x.issueId()).publishDate()).reversed().thenComparingInt(Story::page))
                .map(c::articleDto).collect(Collectors.toList());
        return page(all, r.qInt("offset", 0), r.limit());
    }

    /** Unsaved stories from publications sharing a category with followed ones (all publications when none is followed). */
    private Object recommendedArticles(Req r) {
        User u = user(r);
        Set<Integer> followed = st.followedPublications(u);
        Set<Integer> categories = c.data.publications().stream().filter(p -> followed.contains(p.id()))
                .flatMap(p -> Catalogue.list(p.categories()).stream()).collect(Collectors.toSet());
        Set<Integer> saved = u.saved.values().stream().map(Saved::storyId).collect(Collectors.toSet());
        List<Map<String, Object>> all = c.data.stories().stream().filter(x -> !saved.contains(x.id()))
                .filter(x -> categories.isEmpty() || Catalogue.list(c.publication(c.issue(x.issueId()).publicationId()).categories())
                        .stream().anyMatch(categories::contains))
                .sorted(Comparator.comparingInt((Story x) -> -st.reads.getOrDefault(x.id(), 0)).thenComparingInt(Story::id))
                .map(c::articleDto).collect(Collectors.toList());
        return page(all, r.qInt("offset", 0), r.limit());
    }

    // ---- library and archive -----------------------------------------------------------------

    /** LibraryIssueItemDto of an entitlement (access_type 1) or a checkout (access_type 2). */
    private Map<String, Object> libraryItem(User u, Issue i, Entitlement e, Checkout k) {
        Publication p = c.publication(i.publicationId());
        return m("id", i.id(), "name", i.name(), "cover_image", c.cover(i), "cover_date", Catalogue.date(i), "publish_date", Catalogue.date(i),
                "added_at", Catalogue.date(e != null ? e.at : k.at), "is_allow", st.hasAccess(u, i), "has_pdf", p.allowPdf() && i.pages() > 0,
                "has_xml", p.allowXml() && !c.storiesOf(i.id()).isEmpty(), "binding", false, "access_type", e != null ? 1 : 2,
                "status", e != null ? e.status : 1, "pages", i.pages(),
                "publication", m("id", p.id(), "name", p.name(), "allow_pdf", p.allowPdf(), "allow_xml", p.allowXml(),
                        "content_rating", p.contentRating(), "language", p.languageCode(), "country", p.countryCode(),
                        "categories", Catalogue.list(p.categories())),
                "entitlement", e == null ? null : m("id", e.id, "archived", e.status == 3, "status", e.status),
                "is_checkout", k != null, "checkout", k == null ? null : m("id", k.id, "archived", k.archived, "is_checked_out", !k.returned));
    }

    private Object library(Req r) {
        User u = user(r);
        String statusParam = r.q("status");
        Set<Integer> statuses = statusParam == null || statusParam.isBlank() ? null
                : Arrays.stream(statusParam.split(",")).map(String::trim).map(Integer::valueOf).collect(Collectors.toSet());
        Instant from = time(r.q("from_date"));
        record Row(Instant at, Map<String, Object> dto) {}
        List<Row> rows = new ArrayList<>();
        for (Entitlement e : u.entitlements.values()) {
            if ((statuses == null || statuses.contains(e.status)) && (from == null || !e.updated.isBefore(from))) {
                rows.add(new Row(e.at, libraryItem(u, c.issue(e.issueId), e, null)));
            }
        }
        for (Checkout k : u.checkouts.values()) {
            if ((statuses == null || statuses.contains(1)) && (from == null || !k.updated.isBefore(from))) {
                rows.add(new Row(k.at, libraryItem(u, c.issue(k.issueId), null, k)));
            }
        }
        Comparator<Row> order = Comparator.comparing(Row::at);
        rows.sort(r.sort().startsWith("+") ? order : order.reversed());
        return page(rows.stream().map(Row::dto).collect(Collectors.toList()), r.qInt("offset", 0), r.limit());
    }

    /** Archives (or restores) entitlements (access_type 1) and checkouts (access_type 2); answers the issues touched. */
    private Object archive(Req r, boolean archive) {
        List<Object> touched = new ArrayList<>();
        for (JsonObject item : Api.objects(r.arr())) {
            Long userId = num(item, "user_id"), id = num(item, "access_type_id"), type = num(item, "access_type");
            if (userId == null || id == null || type == null) throw Api.badRequest("user_id, access_type_id and access_type are required");
            User u = st.requireUser(r, userId);
            int issueId;
            if (type == 1) {
                Entitlement e = u.entitlements.values().stream().filter(x -> x.id == id).findFirst()
                        .orElseThrow(() -> Api.notFound("entitlement " + id));
                e.status = archive ? 3 : 1;
                e.updated = Instant.now();
                issueId = e.issueId;
            } else if (type == 2) {
                Checkout k = u.checkouts.values().stream().filter(x -> x.id == id).findFirst()
                        .orElseThrow(() -> Api.notFound("checkout " + id));
                k.archived = archive;
                k.updated = Instant.now();
                issueId = k.issueId;
            } else {
                throw Api.badRequest("access_type must be 1 (entitlement) or 2 (checkout)");
            }
            touched.add(c.issueDetailsDto(c.issue(issueId), c.defaultNewsstand.currencyCode(), 0));
        }
        return ok(touched);
    }

    // ---- saved articles ----------------------------------------------------------------------

    private Object savedArticles(Req r) {
        User u = user(r);
        List<Map<String, Object>> all = u.saved.values().stream().sorted(Comparator.comparing(Saved::addedAt).reversed())
                .map(x -> m("added_by_user_at", Catalogue.date(x.addedAt()), "article", c.savedArticleDto(c.story(x.storyId())),
                        "user_article_id", x.userArticleId())).collect(Collectors.toList());
        return page(all, r.qInt("offset", 0), r.limit());
    }

    private Object savedEvents(Req r) {
        User u = user(r);
        Instant from = time(r.q("occurred_at_from"));
        List<Map<String, Object>> all = u.savedEvents.stream().filter(e -> from == null || !e.at().isBefore(from))
                .map(e -> m("action", e.action(), "article", c.savedArticleDto(c.story(e.storyId())),
                        "occurred_at", Catalogue.date(e.at()), "user_article_id", e.userArticleId())).collect(Collectors.toList());
        return page(all, r.qInt("offset", 0), r.limit());
    }

    private Object saveArticle(Req r) {
        User u = user(r);
        JsonObject b = r.obj();
        String articleId = str(b, "article_id");
        Story story = articleId == null ? null : c.findStory(articleId);
        if (story == null) throw Api.notFound("article " + articleId);
        String userArticleId = str(b, "user_article_id");
        if (userArticleId == null || userArticleId.isBlank()) userArticleId = String.valueOf(st.next());
        if (u.saved.containsKey(userArticleId) || u.saved.values().stream().anyMatch(x -> x.storyId() == story.id())) {
            throw Api.fail(409, 1000000409, "The article is already saved");
        }
        Instant now = Instant.now();
        u.saved.put(userArticleId, new Saved(userArticleId, story.id(), now));
        u.savedEvents.add(new SavedEvent("UserArticleCreated", userArticleId, story.id(), now));
        return Reply.json(201, m("user_article_id", userArticleId));
    }

    private Object unsaveArticle(Req r) {
        User u = user(r);
        String id = r.p("user_article_id");
        Saved x = u.saved.remove(id);
        if (x == null) {
            Story story = c.findStory(id);
            x = story == null ? null : u.saved.values().stream().filter(y -> y.storyId() == story.id()).findFirst().orElse(null);
            if (x != null) u.saved.remove(x.userArticleId());
        }
        if (x == null) throw Api.notFound("saved article " + id);
        u.savedEvents.add(new SavedEvent("UserArticleRemoved", x.userArticleId(), x.storyId(), Instant.now()));
        return null;
    }

    // ---- bookmarks (reader SDK) --------------------------------------------------------------

    private User bookmarkUser(Req r, String userId) {
        if (userId == null || userId.isBlank()) throw Api.badRequest("user id is required");
        try {
            return st.requireUser(r, Long.parseLong(userId.trim()));
        } catch (NumberFormatException e) {
            throw Api.badRequest("user id must be a number");
        }
    }

    /** BookmarkDto list of one user changed since query[from], oldest change first, paged by query[page]/query[size]. */
    private Object bookmarks(Req r) {
        User u = bookmarkUser(r, r.q("query[user_ids][]"));
        Instant from = time(r.q("query[from]"));
        List<Bookmark> mine = st.bookmarks.values().stream().filter(b -> b.userId == u.id)
                .filter(b -> from == null || !b.updated.isBefore(from))
                .sorted(Comparator.comparing((Bookmark b) -> b.updated)).collect(Collectors.toList());
        int size = Math.max(1, Math.min(200, r.qInt("query[size]", 100)));
        return ok(Api.slice(mine, pageOffset(r.qInt("query[page]", 1), size), size).stream().map(b -> b.dto).collect(Collectors.toList()));
    }

    /** Adds or replaces bookmarks (BookmarkRequestDto); updated_at is the client's. */
    private Object putBookmarks(Req r) {
        List<JsonObject> items = Api.objects(r.arr());
        for (JsonObject item : items) {
            User u = bookmarkUser(r, str(item, "user_id"));
            String uuid = str(item, "uuid");
            if (uuid == null || uuid.isBlank()) throw Api.badRequest("uuid is required");
            Bookmark old = st.bookmarks.get(uuid);
            if (old != null && old.userId != u.id) throw Api.forbidden("bookmark " + uuid + " belongs to another user");
            Instant updated = time(str(item, "updated_at"));
            Bookmark b = new Bookmark();
            b.userId = u.id;
            b.updated = updated == null ? Instant.now() : updated;
            b.dto = item.deepCopy();
            b.dto.addProperty("user_id", String.valueOf(u.id));
            b.dto.addProperty("updated_at", Catalogue.date(b.updated));
            b.dto.addProperty("created_at", old != null ? old.dto.get("created_at").getAsString() : Catalogue.date(Instant.now()));
            b.dto.addProperty("is_deleted", false);
            for (String k : List.of("publish_date", "issue_cover", "issue_name", "publication_name", "page", "article_id", "publication_id", "issue_id")) {
                if (!b.dto.has(k) || b.dto.get(k).isJsonNull()) b.dto.addProperty(k, k.equals("publish_date") ? Catalogue.date(b.updated) : "");
            }
            st.bookmarks.put(uuid, b);
        }
        return null;
    }

    /** Marks bookmarks deleted ({uuid} items), so a later sync from another device sees is_deleted. */
    private Object deleteBookmarks(Req r) {
        User caller = st.caller(r);
        if (caller == null) throw Api.unauthorized("A signed-in user's token is required");
        for (JsonObject item : Api.objects(r.arr())) {
            Bookmark b = st.bookmarks.get(str(item, "uuid"));
            if (b == null || b.userId != caller.id) throw Api.notFound("bookmark " + str(item, "uuid"));
            b.updated = Instant.now();
            b.dto.addProperty("is_deleted", true);
            b.dto.addProperty("updated_at", Catalogue.date(b.updated));
        }
        return null;
    }
}
