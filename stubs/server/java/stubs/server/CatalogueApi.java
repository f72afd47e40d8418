/*
 * Stand-in for the app's backend servers: the catalogue endpoints of the replacement server -
 * newsstands, country look-up and restrictions, project configuration, publications and their
 * issues, categories, storefront and compact lists, issue details and tables of contents, search of
 * publications and stories, products and prices (services/api/NewsstandsApi), recommendations
 * (services/recommendations/api/RecommendationsApi), the CCPA switch (ZenithCydenexApi), latest
 * news (LatestNewsApi, at /latest-news) and the minimum-version check (services/version/VersionApi).
 */
package stubs.server;

import static stubs.server.Api.m;
import static stubs.server.Api.ok;
import static stubs.server.Api.page;
import static stubs.server.Api.pageOffset;
import static stubs.server.Api.slice;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import stubs.server.Api.Req;
import stubs.server.Catalogue.Category;
import stubs.server.Catalogue.Issue;
import stubs.server.Catalogue.ListDef;
import stubs.server.Catalogue.Newsstand;
import stubs.server.Catalogue.Publication;
import stubs.server.Catalogue.Story;
import stubs.server.State.User;

final class CatalogueApi {
    private final StubServer s;
    private final Catalogue c;
    private final State st;

    CatalogueApi(StubServer s) {
        this.s = s;
        this.c = s.catalogue;
        this.st = s.state;
        String ns = "/cydenex/v2/newsstands/{cydenex_id}";
        s.route("GET", "/cydenex/v2/newsstands", this::newsstands);
        s.route("GET", "/cydenex/v2/newsstands/country_restrictions", this::countryRestrictions);
        s.route("GET", "/cydenex/v2/newsstands/projects/{project_id}/configuration", r -> ok(m("project_id", project(r).id(),
                "default_cydenex_id", c.defaultNewsstand.id())));
        s.route("GET", "/cydenex/v2/projects/{project_id}/newsstands/{country}", this::newsstandForCountry);
        s.route("GET", ns + "/publications/{publication_id}", r -> ok(c.publicationDetailsDto(
                c.publication(r.pInt("publication_id")), currency(r, ns(r)), r.qInt("distribution_platform", 0))));
        s.route("GET", ns + "/publications/{publication_id}/issues", this::publicationIssues);
        s.route("GET", ns + "/categories", this::categories);
        s.route("GET", ns + "/views/storefront", this::storefront);
        s.route("GET", "/cydenex/v2/compact_lists", this::compactList);
        s.route("GET", ns + "/issues/{issue_id}", r -> ok(c.issueDetailsDto(issueIn(r), currency(r, ns(r)),
                r.qInt("distribution_platform", 0))));
        s.route("GET", ns + "/issues/{issue_id}/toc", this::toc);
        s.route("GET", ns + "/search/publications", this::searchPublications);
        s.route("GET", ns + "/search/stories", this::searchStories);
        s.route("GET", ns + "/products/{product_id}", r -> ok(c.productDetailsDto(c.offer(r.pLong("product_id")),
                currency(r, ns(r)), r.qInt("distribution_platform", 0))));
        s.route("GET", "/cydenex/v3/privacy/ccpa-switch", r -> m("data", m("is_ccpa_enabled", c.project.ccpaEnabled())));
        s.route("GET", "/user-data/v3/newsstands/{cydenex_id}/publication-similarities", this::similarPublications);
        s.route("GET", "/user-data/v3/users/{user_id}/newsstands/{cydenex_id}/publication-recommendations", this::userRecommendations);
        s.route("GET", "/latest-news", this::latestNews);
        s.route("GET", "/{environment}/{project}/min_version.json", r -> {
            if (!r.p("project").equals(String.valueOf(c.project.id()))) throw Api.notFound("project " + r.p("project"));
            return m("min_core_version", c.project.minCoreVersion());
        });
    }

    private Catalogue.Project project(Req r) {
        if (r.pInt("project_id") != c.project.id()) throw Api.notFound("project " + r.p("project_id"));
        return c.project;
    }

    private Newsstand ns(Req r) { return c.newsstand(r.pInt("cydenex_id")); }

    private static String currency(Req r, Newsstand n) {
        String wanted = r.q("display_currency");
        return wanted == null || wanted.isBlank() ? n.currencyCode() : wanted;
    }

    private Issue issueIn(Req r) {
        ns(r);
        return c.issue(r.pInt("issue_id"));
    }

    private Object newsstands(Req r) {
        Long project = r.qLong("project_id");
        int status = r.qInt("status", 1);
        String locale = r.q("locale");
        return ok(slice(c.data.newsstands().stream()
                .filter(n -> project == null || n.projectId() == project)
                .filter(n -> status == 1)
                .filter(n -> locale == null || locale.isBlank() || n.localeCode().equalsIgnoreCase(locale)
                        || n.languageCode().equalsIgnoreCase(locale))
                .map(c::newsstandDto).collect(Collectors.toList()), 0, r.limit()));
    }

    /** The newsstand of a country (given as "US", "en_US" or "en-US"); other countries get the default one. */
    private Object newsstandForCountry(Req r) {
        project(r);
        String given = r.p("country").trim();
        String country = given.contains("_") || given.contains("-") ? given.substring(Math.max(given.lastIndexOf('_'), given.lastIndexOf('-')) + 1) : given;
        return ok(c.newsstandDto(c.data.newsstands().stream().filter(n -> n.countryCode().equalsIgnoreCase(country)).findFirst()
                .orElse(c.defaultNewsstand)));
    }

    /** CountryRestrictionsDto: object_type 1 names a publication, any other an issue (restricted as its publication). */
    private Object countryRestrictions(Req r) {
        String country = r.q("country_code");
        if (country == null || country.isBlank()) throw Api.badRequest("country_code is required");
        int id = r.qInt("object_id", 0);
        Publication p = r.qInt("object_type", 1) == 1 ? c.publication(id) : c.publication(c.issue(id).publicationId());
        boolean restricted = Catalogue.list(p.restrictedCountries()).stream().anyMatch(country::equalsIgnoreCase);
        return ok(List.of(m("country_code", country.toUpperCase(Locale.ROOT), "is_restricted", restricted)));
    }

    private Object publicationIssues(Req r) {
        ns(r);
        Publication p = c.publication(r.pInt("publication_id"));
        Long classification = r.qLong("classification");
        List<Issue> issues = c.issuesOf(p.id()).stream()
                .filter(i -> classification == null || i.classification() == classification).collect(Collectors.toList());
        if (r.sort().startsWith("+")) issues.sort(Comparator.comparing(Issue::publishDate));
        int limit = r.limit();
        return ok(Catalogue.map(slice(issues, pageOffset(r.qInt("page", 1), limit), limit), c::issueItemDto));
    }

    private Object categories(Req r) {
        ns(r);
        Comparator<Category> byName = Comparator.comparing(Category::name);
        List<Category> all = c.data.categories().stream()
                .sorted(r.sort().startsWith("-") ? byName.reversed() : byName).collect(Collectors.toList());
        return ok(Catalogue.map(slice(all, 0, r.limit()), c::categoryDto));
    }

    /** StorefrontDto: the storefront lists with their first ten items; empty lists are left out. */
    private Object storefront(Req r) {
        Newsstand n = ns(r);
        List<Object> lists = new ArrayList<>();
        for (ListDef d : c.data.lists()) {
            if (!d.storefront()) continue;
            List<Map<String, Object>> items = items(d, null, n);
            if (!items.isEmpty()) lists.add(m("id", d.id(), "code", d.code(), "type", d.type(), "title", d.title(), "items", slice(items, 0, 10)));
        }
        return ok(m("lists", lists));
    }

    /** A list by code: a defined list, followed_publications (the user's followed ones), or a category code (its publications). Items are paged by page/limit. */
    private Object compactList(Req r) {
        Newsstand n = c.newsstand(r.qInt("cydenex_id", c.defaultNewsstand.id()));
        String code = r.q("code");
        ListDef d = c.data.lists().stream().filter(l -> l.code().equals(code)).findFirst().orElse(null);
        if (d == null && "followed_publications".equals(code)) d = new ListDef(0, code, "Favorites", "publication", "followed", false);
        if (d == null) {
            Category cat = c.categoryByCode(code == null ? "" : code);
            if (cat == null) throw Api.notFound("list " + code);
            d = new ListDef(100 + cat.id(), cat.code(), cat.name(), "publication", "category:" + cat.code(), false);
        }
        User u = st.optionalUser(r, r.q("user_id"));
        List<Map<String, Object>> items = items(d, u, n);
        if (r.sort().equals("+name") || r.sort().equals("-name")) {
            Comparator<Map<String, Object>> byTitle = Comparator.comparing(x -> String.valueOf(x.get("title")));
            items.sort(r.sort().startsWith("-") ? byTitle.reversed() : byTitle);
        }
        int limit = r.limit();
        return ok(m("id", d.id(), "code", d.code(), "type", d.type(), "title", d.title(),
                "items", slice(items, pageOffset(r.qInt("page", 1), limit), limit)));
    }

    /** The items of a list from its source in the newsstand's catalogue: latest_issues, issues, publications, followed, free_articles, articles, most_read, banners or category:{code}. */
    private List<Map<String, Object>> items(ListDef d, User u, Newsstand n) {
        String source = d.source();
        List<Publication> pubs = c.publicationsOf(n);
        if (source.startsWith("category:")) {
            Category cat = c.categoryByCode(source.substring(9));
            pubs = cat == null ? List.of() : c.publicationsIn(cat).stream().filter(pubs::contains).collect(Collectors.toList());
            source = d.type().equals("issue") ? "latest_issues" : d.type().equals("article") ? "articles" : "publications";
        }
        Set<Integer> inPubs = pubs.stream().map(Publication::id).collect(Collectors.toSet());
        Comparator<Issue> newest = Comparator.comparing(Issue::publishDate).reversed();
        List<Story> stories = c.data.stories().stream().filter(x -> inPubs.contains(c.issue(x.issueId()).publicationId()))
                .sorted(Comparator.comparing((Story x) -> c.issue(x.issueId()).publishDate()).reversed()
                        .thenComparingInt(Story::page)).collect(Collectors.toList());
        switch (source) {
            case "latest_issues":
                return pubs.stream().map(c::latestIssue).sorted(newest).map(i -> c.compactIssue(i, null)).collect(Collectors.toList());
            case "issues":
                return c.data.issues().stream().filter(i -> inPubs.contains(i.publicationId())).sorted(newest)
                        .map(i -> c.compactIssue(i, null)).collect(Collectors.toList());
            case "followed": // the publications the user follows (a user is required)
                if (u == null) throw Api.badRequest("user_id is required for " + d.code());
                return pubs.stream().filter(p -> followedId(u, p.id()) != null).sorted(Comparator.comparing(Publication::name))
                        .map(p -> c.compactPublication(p, d.type(), followedId(u, p.id()))).collect(Collectors.toList());
            case "publications":
                return pubs.stream().sorted(Comparator.comparing(Publication::name))
                        .map(p -> c.compactPublication(p, d.type(), followedId(u, p.id()))).collect(Collectors.toList());
            case "free_articles":
                return stories.stream().filter(x -> c.issue(x.issueId()).free()).map(c::compactArticle).collect(Collectors.toList());
            case "articles":
                return stories.stream().map(c::compactArticle).collect(Collectors.toList());
            case "banners":
                return Catalogue.list(c.data.banners()).stream().map(c::compactBanner).collect(Collectors.toList());
            case "most_read":
                return stories.stream().sorted(Comparator.comparingInt((Story x) -> -st.reads.getOrDefault(x.id(), 0)))
                        .map(c::compactArticle).collect(Collectors.toList());
            default:
                throw new IllegalStateException("unknown list source " + d.source());
        }
    }

    private static String followedId(User u, int publicationId) {
        if (u == null) return null;
        return u.followed.stream().filter(f -> f.resourceType() == 1 && f.resourceId() == publicationId)
                .map(State.Followed::id).findFirst().orElse(null);
    }

    private Object toc(Req r) {
        Issue i = issueIn(r);
        List<Story> stories = c.storiesOf(i.id());
        if (r.sort().equals("-page")) stories.sort(Comparator.comparingInt(Story::page).reversed());
        int limit = r.limit();
        return ok(Catalogue.map(slice(stories, pageOffset(r.qInt("page", 1), limit), limit), c::tocDto));
    }

    private Object searchPublications(Req r) {
        ns(r);
        String q = r.q("q");
        Long category = r.qLong("category_id");
        String language = r.q("language_code");
        Map<Publication, Integer> scores = new LinkedHashMap<>();
        for (Publication p : c.data.publications()) {
            if (category != null && !Catalogue.list(p.categories()).contains(category.intValue())) continue;
            if (language != null && !language.isBlank() && !p.languageCode().equalsIgnoreCase(language)) continue;
            String categories = c.data.categories().stream().filter(x -> Catalogue.list(p.categories()).contains(x.id()))
                    .map(Category::name).collect(Collectors.joining(" "));
            int score = Catalogue.score(q, p.name(), p.description(), p.publisher(), categories);
            if (score > 0) scores.put(p, score);
        }
        List<Publication> found = new ArrayList<>(scores.keySet());
        String sort = r.sort();
        if (sort.endsWith("name")) {
            found.sort(Comparator.comparing(Publication::name));
            if (sort.startsWith("-")) java.util.Collections.reverse(found);
        } else {
            found.sort(Comparator.comparingInt((Publication p) -> -scores.get(p)).thenComparing(Publication::name));
        }
        int limit = r.limit();
        return ok(Catalogue.map(slice(found, pageOffset(r.qInt("page", 1), limit), limit), c::searchPublicationDto));
    }

    /** Stories whose text holds every word of q; fq may narrow with publication_id:N and issue_id:N terms joined by AND. */
    private Object searchStories(Req r) {
        ns(r);
        String q = r.q("q");
        Map<String, String> filters = new LinkedHashMap<>();
        for (String term : (r.q("fq") == null ? "" : r.q("fq")).split("AND")) {
            int colon = term.indexOf(':');
            if (colon > 0) filters.put(term.substring(0, colon).trim(), term.substring(colon + 1).trim());
        }
        Map<Story, Integer> scores = new LinkedHashMap<>();
        for (Story x : c.data.stories()) {
            Issue i = c.issue(x.issueId());
            if (filters.containsKey("issue_id") && !filters.get("issue_id").equals(String.valueOf(i.id()))) continue;
            if (filters.containsKey("publication_id") && !filters.get("publication_id").equals(String.valueOf(i.publicationId()))) continue;
            int score = Catalogue.score(q, x.title(), x.excerpt(), x.section(), String.join(" ", Catalogue.list(x.authors())), x.content());
            if (score > 0) scores.put(x, score);
        }
        List<Story> found = new ArrayList<>(scores.keySet());
        found.sort(Comparator.comparingInt((Story x) -> -scores.get(x))
                .thenComparing((Story x) -> c.issue(x.issueId()).publishDate(), Comparator.reverseOrder()));
        int limit = r.limit();
        return ok(Catalogue.map(slice(found, pageOffset(r.qInt("page", 1), limit), limit), c::searchStoryDto));
    }

    /** Publications sharing categories with the given ones, most shared first. */
    private Object similarPublications(Req r) {
        ns(r);
        Set<Integer> given = r.qAll("publication_ids[]").stream().map(Integer::valueOf).collect(Collectors.toSet());
        Set<Integer> categories = c.data.publications().stream().filter(p -> given.contains(p.id()))
                .flatMap(p -> Catalogue.list(p.categories()).stream()).collect(Collectors.toSet());
        return page(rank(categories, given, true), r.qInt("offset", 0), r.limit());
    }

    /** Publications the user does not follow, those sharing categories with followed ones first. */
    private Object userRecommendations(Req r) {
        ns(r);
        User u = st.requireUser(r, r.pLong("user_id"));
        Set<Integer> followed = st.followedPublications(u);
        Set<Integer> categories = c.data.publications().stream().filter(p -> followed.contains(p.id()))
                .flatMap(p -> Catalogue.list(p.categories()).stream()).collect(Collectors.toSet());
        return page(rank(categories, followed, false), r.qInt("offset", 0), r.limit());
    }

    /** Publications not excluded, most categories shared first; with onlyShared, only those sharing one. */
    private List<Map<String, Object>> rank(Set<Integer> categories, Set<Integer> exclude, boolean onlyShared) {
        return c.data.publications().stream().filter(p -> !exclude.contains(p.id()))
                .filter(p -> !onlyShared || Catalogue.list(p.categories()).stream().anyMatch(categories::contains))
                .sorted(Comparator.comparingLong((Publication p) -> -Catalogue.list(p.categories()).stream().filter(categories::contains).count())
                        .thenComparing(Publication::name))
                .map(c::recommendationDto).collect(Collectors.toList());
    }

    /** LatestsNewsListDto: the free stories, newest issue first. */
    private Object latestNews(Req r) {
        List<Object> items = c.data.stories().stream().filter(x -> c.issue(x.issueId()).free())
                .sorted(Comparator.comparing((Story x) -> c.issue(x.issueId()).publishDate()).reversed())
                .limit(r.limit()).map(x -> {
                    long at = Catalogue.day(c.issue(x.issueId()).publishDate()).toEpochMilli();
                    return (Object) m("title", x.title(), "category", x.section(), "url", c.base + "stories/" + x.uniqueStoryId(),
                            "author", String.join(", ", Catalogue.list(x.authors())), "publication_date", at, "modification_date", at,
                            "image", m("source", c.storyImage(x), "width", 320, "height", 180));
                }).collect(Collectors.toList());
        return m("items", items);
    }
}
