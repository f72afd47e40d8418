/*
 * Stand-in for the app's backend servers: the catalogue of the replacement server (newsstand,
 * categories, publications, issues, stories, compact lists, the fulfilment house's print
 * subscribers), read from catalogue.json, and the builders that turn it into the JSON shapes the
 * app's DTOs read (services/model/response/*, sdk/downloader/data/network/model/*,
 * sdk/article/data/StoryDetailsDto, ...).
 */
package stubs.server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

final class Catalogue {
    /** The price list of the app's store (the app's setting selected_price_id): each offer has its one price there. */
    static final int PRICE_LIST = 1;

    record Project(int id, int defaultNewsstand, String minCoreVersion, boolean deviceLimitEnabled, int maxDevices,
                   boolean ccpaEnabled, String trackingId, int verificationCodeMinutes) {}
    record Newsstand(int id, int projectId, int type, String name, String internalName, int catalogId, String description,
                     String countryCode, String countryName, String currencyCode, String localeCode, String languageCode,
                     List<Integer> publications) {}
    record Category(int id, String name, String code) {}
    record Plan(long productId, String name, int type, int termAmount, String termUnits, double price, String sku, int trialDays) {}
    record Publication(int id, String name, String publisher, String description, String frequency, String languageCode,
                       String countryCode, List<Integer> categories, boolean allowPdf, boolean allowXml, int contentRating,
                       List<String> restrictedCountries, List<Plan> plans) {}
    record Issue(int id, int publicationId, String name, String description, String publishDate, int classification,
                 long productId, double price, String sku, int pages) {
        boolean free() { return price <= 0; }
    }
    record Story(int id, int issueId, String uniqueStoryId, String title, String section, List<String> authors, int page,
                 int readingTime, boolean featured, String excerpt, String content) {}
    record ListDef(int id, String code, String title, String type, String source, boolean storefront) {}
    record Rate(String base, String target, double rate) {}
    /** A storefront banner: what a tap on it opens (target_resource compact_list, category, product, external_url or deep_link). */
    record Banner(int id, String title, String targetResource, String targetKey, String targetRequestParameters) {}
    /** A print subscriber on the fulfilment house's books: the account number of the subscription and its e-mail. */
    record PrintSubscriber(String accountNumber, String email) {}
    record Data(Project project, List<Newsstand> newsstands, List<Category> categories, List<Publication> publications,
                List<Issue> issues, List<Story> stories, List<ListDef> lists, List<Rate> exchangeRates, List<Banner> banners,
                List<Plan> bundles, List<PrintSubscriber> printSubscribers) {}
    /**
     * Something that can be bought: a single issue (type 1), a publication's plan (types 2-3) or an all-access
     * bundle of the whole catalogue (type 4, no publication): while active it lets the user check out any issue.
     */
    record Offer(long productId, int type, String name, double price, String sku, Publication publication, Issue issue, Plan plan,
                 String description) {
        int priceId() { return PRICE_LIST; }
        boolean free() { return price <= 0; }
        int publicationId() { return publication == null ? 0 : publication.id(); }
    }

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx").withZone(ZoneOffset.UTC);
    static final Gson GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    final Data data;
    final Project project;
    final Newsstand defaultNewsstand;
    final Map<Long, Offer> offers = new LinkedHashMap<>();
    String base = "http://127.0.0.1:8080/";

    Catalogue(Data data) {
        this.data = data;
        this.project = data.project();
        this.defaultNewsstand = data.newsstands().stream().filter(n -> n.id() == project.defaultNewsstand()).findFirst()
                .orElse(data.newsstands().get(0));
        for (Publication p : data.publications()) {
            for (Plan plan : list(p.plans())) {
                offers.put(plan.productId(), new Offer(plan.productId(), plan.type(), plan.name(), plan.price(), plan.sku(), p, null, plan,
                        p.description()));
            }
        }
        for (Issue i : data.issues()) {
            Publication p = publication(i.publicationId());
            offers.put(i.productId(), new Offer(i.productId(), 1, p.name() + " " + i.name(), i.price(), i.sku(), p, i, null, i.description()));
        }
        for (Plan b : list(data.bundles())) {
            offers.put(b.productId(), new Offer(b.productId(), 4, b.name(), b.price(), b.sku(), null, null, b,
                    "Every issue of every publication, checked out to your library while the bundle lasts."));
        }
    }

    /** Reads catalogue.json from the class path, else from its place in the source tree. */
    static Catalogue load() {
        try (InputStream in = Catalogue.class.getResourceAsStream("catalogue.json")) {
            if (in != null) return new Catalogue(GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class));
        } catch (Exception e) {
            throw new IllegalStateException("catalogue.json on the class path cannot be read", e);
        }
        String rel = "stubs/server/java/stubs/server/catalogue.json";
        List<Path> candidates = new ArrayList<>();
        if (System.getProperty("stubs.catalogue") != null) candidates.add(Paths.get(System.getProperty("stubs.catalogue")));
        candidates.add(Paths.get(System.getProperty("user.dir"), rel));
        try {
            Path dir = Paths.get(Catalogue.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (int up = 0; up < 4 && dir != null; up++, dir = dir.getParent()) candidates.add(dir.resolve(rel));
        } catch (URISyntaxException | RuntimeException ignored) {
            // no code source: only the working directory is tried
        }
        for (Path p : candidates) {
            if (Files.isRegularFile(p)) {
                try {
                    return new Catalogue(GSON.fromJson(Files.readString(p), Data.class));
                } catch (Exception e) {
                    throw new IllegalStateException("cannot read " + p, e);
                }
            }
        }
        throw new IllegalStateException("catalogue.json not found on the class path nor at " + candidates);
    }

    // ---- look-ups ----------------------------------------------------------------------------

    static <T> List<T> list(List<T> l) { return l == null ? List.of() : l; }

    Newsstand newsstand(int id) {
        return data.newsstands().stream().filter(n -> n.id() == id).findFirst()
                .orElseThrow(() -> Api.notFound("newsstand " + id));
    }

    Publication publication(int id) {
        return data.publications().stream().filter(p -> p.id() == id).findFirst()
                .orElseThrow(() -> Api.notFound("publication " + id));
    }

    Issue issue(int id) {
        return data.issues().stream().filter(i -> i.id() == id).findFirst().orElseThrow(() -> Api.notFound("issue " + id));
    }

    Story story(int id) {
        return data.stories().stream().filter(s -> s.id() == id).findFirst().orElseThrow(() -> Api.notFound("story " + id));
    }

    /** A story by its unique id or its numeric id, or null. */
    Story findStory(String id) {
        return data.stories().stream().filter(s -> s.uniqueStoryId().equals(id) || String.valueOf(s.id()).equals(id))
                .findFirst().orElse(null);
    }

    Offer offer(long productId) {
        Offer o = offers.get(productId);
        if (o == null) throw Api.notFound("product " + productId);
        return o;
    }

    Offer offerBySku(String sku) {
        return offers.values().stream().filter(o -> sku != null && sku.equals(o.sku())).findFirst().orElse(null);
    }

    /** Issues of a publication, newest first. */
    List<Issue> issuesOf(int publicationId) {
        return data.issues().stream().filter(i -> i.publicationId() == publicationId)
                .sorted(Comparator.comparing(Issue::publishDate).reversed()).collect(Collectors.toList());
    }

    Issue latestIssue(Publication p) {
        return issuesOf(p.id()).stream().filter(i -> i.classification() == 0).findFirst()
                .orElseGet(() -> issuesOf(p.id()).get(0));
    }

    List<Story> storiesOf(int issueId) {
        return data.stories().stream().filter(s -> s.issueId() == issueId).sorted(Comparator.comparingInt(Story::page))
                .collect(Collectors.toList());
    }

    /** The publications a newsstand's catalogue holds (all when it names none). */
    List<Publication> publicationsOf(Newsstand n) {
        return data.publications().stream().filter(p -> n.publications() == null || n.publications().contains(p.id()))
                .collect(Collectors.toList());
    }

    List<Publication> publicationsIn(Category c) {
        return data.publications().stream().filter(p -> list(p.categories()).contains(c.id())).collect(Collectors.toList());
    }

    Category categoryByCode(String code) {
        return data.categories().stream().filter(c -> c.code().equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    // ---- text search -------------------------------------------------------------------------

    /** 0 when some word of the query is missing from the texts, else a score (hits in the first text count thrice). */
    static int score(String query, String... texts) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) return 1;
        String all = Arrays.stream(texts).filter(Objects::nonNull).collect(Collectors.joining(" "))
                .replaceAll("<[^>]+>", " ").toLowerCase(Locale.ROOT);
        String first = texts[0] == null ? "" : texts[0].toLowerCase(Locale.ROOT);
        int score = 1;
        for (String word : q.split("\\s+")) {
            if (!all.contains(word)) return 0;
            score += first.contains(word) ? 3 : 1;
        }
        return score;
    }

    // ---- URLs and dates ----------------------------------------------------------------------

    String cover(Issue i) { return base + "files/covers/" + i.id() + ".png"; }
    String storyImage(Story s) { return base + "files/stories/" + s.id() + ".png"; }
    String categoryImage(Category c) { return base + "files/categories/" + c.id() + ".png"; }
    String bannerImage(Banner b) { return base + "files/banners/" + b.id() + ".png"; }

    static String date(Instant t) { return DATE.format(t); }
    static Instant day(String isoDate) { return LocalDate.parse(isoDate).atStartOfDay(ZoneOffset.UTC).toInstant(); }
    static String date(Issue i) { return date(day(i.publishDate())); }

    // ---- money -------------------------------------------------------------------------------

    /** The price in the wanted currency when a rate from the newsstand currency is known, else in the newsstand currency. */
    Object[] money(double price, String wanted) {
        String base = defaultNewsstand.currencyCode();
        if (wanted != null && !wanted.isBlank() && !wanted.equalsIgnoreCase(base)) {
            for (Rate r : list(data.exchangeRates())) {
                if (r.base().equalsIgnoreCase(base) && r.target().equalsIgnoreCase(wanted)) {
                    return new Object[] {Math.round(price * r.rate() * 100) / 100.0, r.target()};
                }
            }
        }
        return new Object[] {price, base};
    }

    // ---- DTO builders ------------------------------------------------------------------------

    Map<String, Object> newsstandDto(Newsstand n) {
        return Api.m("id", n.id(), "project_id", n.projectId(), "type", n.type(), "name", n.name(), "internal_name", n.internalName(),
                "catalog_id", n.catalogId(), "description", n.description(), "country_code", n.countryCode(),
                "currency_code", n.currencyCode(), "locale_code", n.localeCode(), "language_code", n.languageCode());
    }

    Map<String, Object> categoryDto(Category c) {
        return Api.m("id", c.id(), "name", c.name(), "image", categoryImage(c));
    }

    /** ProductDto. */
    Map<String, Object> productDto(Offer o) {
        return Api.m("id", o.productId(), "name", o.name(), "description", o.description(),
                "code", o.sku(), "type", o.type(), "publication_id", o.publicationId(),
                "issue_id", o.issue() != null ? o.issue().id() : 0, "status", 1,
                "availability_date", o.issue() != null ? date(o.issue()) : null, "credits", 0,
                "term_amount", o.plan() != null ? o.plan().termAmount() : 0, "term_units", o.plan() != null ? o.plan().termUnits() : null);
    }

    /** PriceDto. */
    Map<String, Object> priceDto(Offer o, String currency, int platform) {
        Object[] money = money(o.price(), currency);
        return Api.m("id", o.priceId(), "publication_id", o.publicationId(), "product_id", o.productId(), "product_type", o.type(),
                "is_default_product", true, "display_price", money[0], "tax_inclusive_display_price", money[0], "tax_rate", 0.0,
                "display_currency", Api.m("code", money[1]), "distribution_platform", platform,
                "sku", o.sku() == null || o.sku().isEmpty() ? null : o.sku(), "tier", o.free() ? "free" : "paid");
    }

    /** ProductDetailsDto. */
    Map<String, Object> productDetailsDto(Offer o, String currency, int platform) {
        return Api.m("id", o.productId(), "name", o.name(), "type", o.type(), "prices", List.of(priceDto(o, currency, platform)));
    }

    /**
     * The issue as both issue-detail DTOs read it: services IssueDetailsDto (product, prices) and the
     * reader SDK's IssueDetailsDto (binding, publication), which share one path.
     */
    Map<String, Object> issueDetailsDto(Issue i, String currency, int platform) {
        Publication p = publication(i.publicationId());
        Offer o = offer(i.productId());
        return Api.m("id", i.id(), "legacy_issue_id", i.id(), "name", i.name(), "description", i.description(),
                "cover_image", cover(i), "type", 0, "publication_id", p.id(), "publish_date", date(i), "cover_date", date(i),
                "has_pdf", p.allowPdf() && i.pages() > 0, "has_xml", p.allowXml() && !storiesOf(i.id()).isEmpty(), "binding", 0,
                "pages", i.pages(), "publication", Api.m("id", p.id(), "name", p.name(), "allow_pdf", p.allowPdf(), "allow_xml", p.allowXml()),
                "product", productDto(o), "prices", List.of(priceDto(o, currency, platform)));
    }

    /** IssueItemDto (numeric flags as 0/1, publication id as a string). */
    Map<String, Object> issueItemDto(Issue i) {
        Publication p = publication(i.publicationId());
        return Api.m("id", i.id(), "publication_id", String.valueOf(p.id()), "name", i.name(), "cover_image", cover(i),
                "has_xml", storiesOf(i.id()).isEmpty() ? 0 : 1,
                "publication", Api.m("id", String.valueOf(p.id()), "name", p.name(), "allow_xml", p.allowXml() ? 1 : 0));
    }

    /** PublicationDetailsDto. */
    Map<String, Object> publicationDetailsDto(Publication p, String currency, int platform) {
        List<Object> plans = new ArrayList<>();
        for (Plan plan : list(p.plans())) {
            Offer o = offer(plan.productId());
            plans.add(Api.m("prices", List.of(priceDto(o, currency, platform)), "is_allow_free_trial", plan.trialDays() > 0,
                    "product", productDto(o), "product_id", plan.productId()));
        }
        return Api.m("id", p.id(), "name", p.name(), "description", p.description(),
                "country", Api.m("code", p.countryCode(), "name", new Locale("", p.countryCode()).getDisplayCountry(Locale.ENGLISH)),
                "locale", Api.m("code", p.languageCode(), "name", new Locale(p.languageCode()).getDisplayLanguage(Locale.ENGLISH)),
                "publisher", Api.m("name", p.publisher()), "frequency", p.frequency(), "subscriptions", plans,
                "issues", issuesOf(p.id()).stream().map(i -> Api.m("id", i.id(), "name", i.name(), "cover_image", cover(i),
                        "classification", i.classification())).collect(Collectors.toList()),
                "latest_issue", issueDetailsDto(latestIssue(p), currency, platform),
                "categories", data.categories().stream().filter(c -> list(p.categories()).contains(c.id()))
                        .map(this::categoryDto).collect(Collectors.toList()));
    }

    Map<String, Object> thumbnail(Story s) {
        return Api.m("url", storyImage(s), "width", 320, "height", 180, "aspect_ratio", 1.778);
    }

    /** CompactListItemDto of type issue. */
    Map<String, Object> compactIssue(Issue i, String followedItemId) {
        Publication p = publication(i.publicationId());
        return Api.m("id", i.id(), "type", "issue", "title", i.name(), "subtitle", p.name(), "image", cover(i),
                "parent_id", p.id(), "parent_title", p.name(), "root_id", p.id(), "root_title", p.name(),
                "action_object_id", String.valueOf(i.id()), "meta", Api.m("followed_item_id", followedItemId));
    }

    /** CompactListItemDto of type publication or recommendation: the latest issue is the action object. */
    Map<String, Object> compactPublication(Publication p, String type, String followedItemId) {
        Issue latest = latestIssue(p);
        return Api.m("id", p.id(), "type", type, "title", p.name(), "subtitle", latest.name(), "image", cover(latest),
                "action_object_id", String.valueOf(latest.id()), "root_id", p.id(), "root_title", p.name(),
                "meta", Api.m("followed_item_id", followedItemId));
    }

    /** CompactListItemDto of type article. */
    Map<String, Object> compactArticle(Story s) {
        Issue i = issue(s.issueId());
        Publication p = publication(i.publicationId());
        return Api.m("id", s.id(), "type", "article", "title", s.title(), "subtitle", s.section(), "image", storyImage(s),
                "parent_id", i.id(), "parent_title", i.name(), "root_id", p.id(), "root_title", p.name(),
                "unique_story_id", s.uniqueStoryId(), "thumbnail", thumbnail(s),
                "meta", Api.m("reading_time", s.readingTime(), "excerpt", s.excerpt()));
    }

    /** CompactListItemDto of type banner: its images and the event a tap on it fires. */
    Map<String, Object> compactBanner(Banner b) {
        return Api.m("id", b.id(), "type", "banner", "title", b.title(), "image", bannerImage(b),
                "meta", Api.m("image_mobile", bannerImage(b), "image_tablet_portrait", bannerImage(b), "image_tablet_landscape", bannerImage(b)),
                "events", List.of(Api.m("target_resource", b.targetResource(), "target_key", b.targetKey(),
                        "target_request_parameters", b.targetRequestParameters())));
    }

    /** ArticleDto. */
    Map<String, Object> articleDto(Story s) {
        Issue i = issue(s.issueId());
        Publication p = publication(i.publicationId());
        return Api.m("id", s.id(), "unique_article_id", s.uniqueStoryId(), "title", s.title(), "section", s.section(),
                "excerpt", s.excerpt(), "reading_time", s.readingTime(), "thumbnail", thumbnail(s), "publication_id", p.id(),
                "publication_name", p.name(), "issue_id", i.id(), "issue_name", i.name());
    }

    /** SavedArticleCommonDto. */
    Map<String, Object> savedArticleDto(Story s) {
        Issue i = issue(s.issueId());
        Publication p = publication(i.publicationId());
        return Api.m("unique_story_id", s.uniqueStoryId(), "id", s.id(), "issue_id", i.id(), "issue_name", i.name(),
                "publication_id", p.id(), "publication_name", p.name(), "reading_time", s.readingTime(), "section", s.section(),
                "thumbnail", thumbnail(s), "title", s.title(), "excerpt", s.excerpt());
    }

    /** IssueTocInformationDto. */
    Map<String, Object> tocDto(Story s) {
        return Api.m("id", s.id(), "unique_story_id", s.uniqueStoryId(), "name", s.title(), "section", s.section(),
                "excerpt", s.excerpt(), "reading_time", s.readingTime(),
                "images", List.of(Api.m("url", storyImage(s), "portrait", false, "width", 320, "height", 180, "aspect_ratio", 1.778)));
    }

    /** SearchPublicationDto. */
    Map<String, Object> searchPublicationDto(Publication p) {
        Issue l = latestIssue(p);
        return Api.m("id", String.valueOf(p.id()), "name", p.name(), "description", p.description(),
                "latest_issue", Api.m("id", l.id(), "name", l.name(), "cover_image", cover(l)));
    }

    /** SearchStoryDto. */
    Map<String, Object> searchStoryDto(Story s) {
        Issue i = issue(s.issueId());
        Publication p = publication(i.publicationId());
        return Api.m("id", String.valueOf(s.id()), "name", s.title(),
                "publication", Api.m("id", String.valueOf(p.id()), "name", p.name(), "allow_xml", p.allowXml() ? 1 : 0),
                "issue", Api.m("id", i.id(), "name", i.name()), "section", s.section(), "excerpt", s.excerpt(),
                "reading_time", s.readingTime(), "site_url", base + "stories/" + s.uniqueStoryId(),
                "image", List.of(Api.m("url", storyImage(s), "width", 320, "height", 180)), "unique_story_id", s.uniqueStoryId());
    }

    /** RecommendationDto. */
    Map<String, Object> recommendationDto(Publication p) {
        Issue l = latestIssue(p);
        return Api.m("id", p.id(), "issue_id", l.id(), "name", p.name(), "issue_name", l.name(), "cover_image", cover(l));
    }

    static <T, R> List<R> map(List<T> items, Function<T, R> f) {
        return items.stream().map(f).collect(Collectors.toList());
    }
}
