/*
 * Stand-in for Google Play's store, behind the Play Billing stand-in (stubs/src/main/java
 * com/android/billingclient/api): its product list, answered from the catalogue's SKUs and prices in
 * the JSON that Play's ProductDetails reads (one-time offers for single issues, base plan and free-trial
 * offers for plans), and the confirmation of a purchase that a test completed
 * (PlayStoreStandIn.completePurchase), after which an order carrying its token is paid for.
 */
package stubs.server;

import static stubs.server.Api.m;
import static stubs.server.Api.str;

import com.google.gson.JsonObject;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubs.server.Catalogue.Offer;

final class PlayApi {
    private final StubServer s;

    PlayApi(StubServer s) {
        this.s = s;
        s.route("GET", "/play/v1/products", this::products);
        s.route("POST", "/play/v1/purchases", this::purchase);
    }

    /** The products of one type ("inapp": single issues, "subs": plans) among the SKUs asked; unknown SKUs are left out, as Play does. */
    private Object products(Api.Req r) {
        String type = r.q("type"), ids = r.q("ids");
        if (type == null || ids == null) throw Api.badRequest("type and ids are required");
        String currency = s.catalogue.defaultNewsstand.currencyCode();
        List<Object> products = new ArrayList<>();
        for (String sku : ids.split(",")) {
            Offer o = s.catalogue.offerBySku(sku.trim());
            if (o == null || o.free() || !type.equals(o.issue() != null ? "inapp" : "subs")) continue;
            Map<String, Object> p = m("productId", o.sku(), "type", type, "title", o.name() + " (Calnovo)", "name", o.name(),
                    "description", o.issue() != null ? o.issue().description() : o.publication().description());
            if (o.issue() != null) {
                p.put("oneTimePurchaseOfferDetails", phase(o.price(), currency, null, 0));
            } else {
                String period = "P" + Math.max(1, o.plan().termAmount()) + unit(o.plan().termUnits());
                String base = o.sku().replace('.', '-');
                List<Object> offers = new ArrayList<>();
                if (o.plan().trialDays() > 0) {
                    offers.add(m("basePlanId", base, "offerId", "free-trial", "offerIdToken", "offer." + o.sku() + ".free-trial",
                            "pricingPhases", List.of(phase(0, currency, "P" + o.plan().trialDays() + "D", 1), phase(o.price(), currency, period, 0)),
                            "offerTags", List.of("free-trial")));
                }
                offers.add(m("basePlanId", base, "offerIdToken", "offer." + o.sku(), "pricingPhases", List.of(phase(o.price(), currency, period, 0)),
                        "offerTags", List.of()));
                p.put("subscriptionOfferDetails", offers);
            }
            products.add(p);
        }
        return m("products", products);
    }

    /** A pricing phase (or one-time offer when period is null): cycles 0 recurs without end (recurrenceMode 1), else finite (2). */
    private static Map<String, Object> phase(double price, String currency, String period, int cycles) {
        NumberFormat f = NumberFormat.getCurrencyInstance(Locale.US);
        f.setCurrency(Currency.getInstance(currency));
        return m("priceAmountMicros", Math.round(price * 1_000_000), "priceCurrencyCode", currency, "formattedPrice", f.format(price),
                "billingPeriod", period, "billingCycleCount", period == null ? null : cycles,
                "recurrenceMode", period == null ? null : cycles == 0 ? 1 : 2);
    }

    private static String unit(String termUnits) {
        String u = termUnits == null ? "month" : termUnits;
        return u.startsWith("year") ? "Y" : u.startsWith("week") ? "W" : u.startsWith("day") ? "D" : "M";
    }

    /** The user paid in the store (the test's call): the token is confirmed for its SKU. */
    private Object purchase(Api.Req r) {
        JsonObject b = r.obj();
        String sku = str(b, "product_id"), token = str(b, "purchase_token");
        if (sku == null || token == null) throw Api.badRequest("product_id and purchase_token are required");
        Offer o = s.catalogue.offerBySku(sku);
        if (o == null || o.free()) throw Api.notFound("product " + sku);
        s.confirmPurchase(token, sku);
        return m("product_id", sku, "purchase_token", token, "order_id", str(b, "order_id"), "purchase_state", 1);
    }
}
