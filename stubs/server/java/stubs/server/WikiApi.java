/*
 * Stand-in for the wiki sites the reader's word definitions come from (Wikipedia and Wiktionary,
 * sdk/wiki/domain/WikiResourceManager), which cannot be had here: their query API under
 * /{source}/{language}/w/api.php, the path the app's setting wiki_host names on this server.
 * It holds a small set of pages - the catalogue's publications as Wikipedia articles and a few
 * entries of its own - and answers a titles query the way MediaWiki does: titles normalised
 * (underscores as spaces, Wikipedia's first letter upper case), each page with its extract (HTML),
 * templates and links, and a page "-1" marked missing when there is none.
 */
package stubs.server;

import static stubs.server.Api.m;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.server.Api.Req;
import stubs.server.Catalogue.Publication;

final class WikiApi {
    private record Page(String source, String language, String title, String extract, boolean disambiguation) {}

    private final List<Page> pages = new ArrayList<>(List.of(
            new Page("wikipedia", "en", "Harbour", "<p>A <b>harbour</b> is a sheltered body of water where ships, boats"
                    + " and barges can be moored.</p><p>Many harbours grew into port cities.</p>", false),
            new Page("wikipedia", "en", "Comet", "<p>A <b>comet</b> is an icy body of the Solar System that warms and"
                    + " releases gases when it passes close to the Sun, showing a coma and often a tail.</p>", false),
            new Page("wikipedia", "en", "Mercury", "<p><b>Mercury</b> may refer to:</p><ul><li>Mercury (planet), the"
                    + " planet closest to the Sun</li><li>Mercury (element), a metal that is liquid at room temperature</li></ul>", true),
            new Page("wiktionary", "en", "village", "<h2>English</h2><h3>Noun</h3><p><b>village</b> (plural"
                    + " villages)</p><ol><li>A rural settlement, larger than a hamlet and smaller than a town.</li></ol>", false),
            new Page("wiktionary", "en", "villages", "<h2>English</h2><h3>Noun</h3><p><b>villages</b></p><ol><li>plural"
                    + " of village</li></ol>", false),
            new Page("wiktionary", "en", "bread", "<h2>English</h2><h3>Noun</h3><p><b>bread</b></p><ol><li>A food made"
                    + " of flour or meal mixed with water and baked.</li></ol>", false),
            new Page("wiktionary", "en", "trains", "<h2>English</h2><h3>Noun</h3><p><b>trains</b></p><ol><li>plural of"
                    + " train: a line of connected railway carriages drawn by a locomotive.</li></ol>", false)));

    WikiApi(StubServer s) {
        for (Publication p : s.catalogue.data.publications()) {
            pages.add(new Page("wikipedia", p.languageCode(), p.name(), "<p><b>" + p.name() + "</b> is a "
                    + p.frequency().toLowerCase() + " publication of " + p.publisher() + ".</p><p>" + p.description() + "</p>", false));
        }
        s.route("GET", "/{source}/{language}/w/api.php", this::query);
    }

    /** action=query&prop=extracts|templates|links&titles=A|B: one entry under query.pages for each title. */
    private Object query(Req r) {
        String source = r.p("source");
        if (!source.equals("wikipedia") && !source.equals("wiktionary")) throw Api.notFound("wiki " + source);
        // MediaWiki answers an unsupported action with an error object in its JSON body; this stub
        // throws Api.badRequest instead.
        if (!"query".equals(r.q("action"))) throw Api.badRequest("action=query is the only action served");
        String titles = r.q("titles");
        if (titles == null || titles.isBlank()) return m("batchcomplete", "");
        List<Object> normalized = new ArrayList<>();
        Map<String, Object> found = new LinkedHashMap<>();
        int missing = 0;
        for (String asked : titles.split("\\|")) {
            String title = asked.replace('_', ' ').trim();
            if (source.equals("wikipedia") && !title.isEmpty()) title = Character.toUpperCase(title.charAt(0)) + title.substring(1);
            if (!title.equals(asked)) normalized.add(m("from", asked, "to", title));
            Page page = find(source, r.p("language"), title);
            if (page == null) {
                found.put(String.valueOf(--missing), m("ns", 0, "title", title, "missing", ""));
                continue;
            }
            // Page ids here are positions in pages plus one, so they are not the wiki's own page
            // ids.
            int id = pages.indexOf(page) + 1;
            // Unlike MediaWiki, links is always empty and templates never holds more than the
            // disambiguation template, whatever the page's text contains.
            found.put(String.valueOf(id), m("pageid", id, "ns", 0, "title", page.title(), "extract", page.extract(),
                    "templates", page.disambiguation() ? List.of(m("ns", 10, "title", "Template:Disambiguation")) : List.of(),
                    "links", List.of()));
        }
        return m("batchcomplete", "", "query", m("normalized", normalized.isEmpty() ? null : normalized, "pages", found));
    }

    private Page find(String source, String language, String title) {
        for (Page p : pages) {
            if (p.source().equals(source) && p.language().equals(language) && p.title().equals(title)) return p;
        }
        return null;
    }
}
