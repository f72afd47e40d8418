/*
 * Stand-in for the app's backend servers: the commerce and entitlement endpoints of the
 * replacement server - orders, restore of Google purchases and exchange rates
 * (services/api/CommerceApi), access validations and issue checkouts (EntitlementApi), issue and
 * bundle subscriptions (FulfillmentApi) and the per-issue access verification (NewsstandsApi).
 * Free items and first trials are granted on order; anything paid only for a Google purchase token
 * that a test registered with StubServer.confirmPurchase - no other payment is ever confirmed.
 */
package stubs.server;

import static stubs.server.Api.child;
import static stubs.server.Api.m;
import static stubs.server.Api.num;
import static stubs.server.Api.ok;
import static stubs.server.Api.str;

import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import stubs.server.Api.Req;
import stubs.server.Catalogue.Issue;
import stubs.server.Catalogue.Offer;
import stubs.server.Catalogue.Plan;
import stubs.server.State.Checkout;
import stubs.server.State.Purchase;
import stubs.server.State.Subscription;
import stubs.server.State.User;

final class CommerceApi {
    static final long PAYMENT_NOT_CONFIRMED = 1030100002, PURCHASE_USED = 1030100003, WRONG_PRODUCT = 1030100004,
            NO_ACCESS = 1020200403;
    private final Catalogue c;
    private final State st;

    CommerceApi(StubServer s) {
        this.c = s.catalogue;
        this.st = s.state;
        s.route("POST", "/commerce/v2/orders", this::order);
        s.route("POST", "/commerce/v2/restore_google_purchases", this::restore);
        s.route("GET", "/commerce/v2/exchange_rates", this::exchangeRates);
        s.route("GET", "/entitlement/v3/access-validations", this::accessValidations);
        s.route("POST", "/entitlement/v2/issue_checkouts", this::checkout);
        s.route("GET", "/fulfillment/v2/issue_subscriptions", r -> subscriptions(r, false));
        s.route("GET", "/fulfillment/v2/bundle_subscriptions", r -> subscriptions(r, true));
        s.route("GET", "/cydenex/v2/verification", this::verification);
    }

    private boolean trialAvailable(User u, Offer o) {
        return o.plan() != null && o.plan().trialDays() > 0 && !u.trialsUsed.contains(o.publicationId());
    }

    /** Grants what an order bought: an entitlement for an issue, a subscription (or a first trial) for a plan. */
    private void grant(User u, Offer o, boolean paid) {
        if (o.issue() != null) {
            st.entitle(u, o.issue().id());
            return;
        }
        Plan plan = o.plan();
        Subscription sub = new Subscription();
        sub.id = st.next();
        sub.productId = o.productId();
        sub.publicationId = o.publicationId();
        sub.type = o.type();
        sub.start = Instant.now();
        if (!paid && trialAvailable(u, o)) {
            sub.trial = true;
            sub.end = sub.start.plusSeconds(86400L * plan.trialDays());
            u.trialsUsed.add(sub.publicationId);
        } else {
            var start = sub.start.atOffset(ZoneOffset.UTC);
            int n = Math.max(1, plan.termAmount());
            String unit = plan.termUnits() == null ? "month" : plan.termUnits();
            sub.end = (unit.startsWith("year") ? start.plusYears(n) : unit.startsWith("week") ? start.plusWeeks(n)
                    : unit.startsWith("day") ? start.plusDays(n) : start.plusMonths(n)).toInstant();
            sub.autoRenew = 1;
        }
        u.subscriptions.add(sub);
    }

    /**
     * Regular, promo and Google IAP orders share the endpoint; the body tells them apart. With a
     * google_purchase the token must be one a test confirmed, for the SKU of every paid item;
     * without one only free items and first trials go through.
     */
    private Object order(Req r) {
        JsonObject b = r.obj();
        Long userId = num(b, "user_id");
        if (userId == null) throw Api.badRequest("user_id is required");
        User u = st.requireUser(r, userId);
        List<JsonObject> items = Api.objects(b.get("items"));
        if (items.isEmpty()) throw Api.badRequest("items are required");
        List<Offer> offers = new ArrayList<>();
        for (JsonObject item : items) {
            Long productId = num(item, "product_id");
            if (productId == null) throw Api.badRequest("product_id is required");
            Offer o = c.offer(productId);
            Long priceId = num(item, "price_id");
            if (priceId != null && priceId != 0 && priceId != o.priceId()) throw Api.fail(422, WRONG_PRODUCT, "price " + priceId + " is not a price of product " + productId);
            offers.add(o);
        }
        JsonObject gp = child(b, "google_purchase");
        boolean paid = false;
        if (gp != null) {
            Purchase p = st.purchases.get(str(gp, "purchase_token"));
            if (p == null) throw Api.fail(402, PAYMENT_NOT_CONFIRMED, "The purchase is not confirmed by Google Play");
            if (p.usedBy != null && p.usedBy != u.id) throw Api.fail(409, PURCHASE_USED, "The purchase belongs to another user");
            for (Offer o : offers) {
                if (!o.free() && !p.sku.equals(o.sku())) throw Api.fail(422, WRONG_PRODUCT, "The purchase is for " + p.sku + ", not " + o.sku());
            }
            p.usedBy = u.id;
            paid = true;
        } else {
            for (Offer o : offers) {
                if (!o.free() && !trialAvailable(u, o)) throw Api.fail(402, PAYMENT_NOT_CONFIRMED, "No payment could be confirmed for " + o.name());
            }
        }
        double total = 0;
        for (Offer o : offers) {
            grant(u, o, paid);
            total += paid ? o.price() : 0;
        }
        return ok(m("id", st.next(), "status", 1, "total", Math.round(total * 100) / 100.0,
                "currency", m("code", c.defaultNewsstand.currencyCode()),
                "items", offers.stream().map(o -> m("product_id", o.productId(), "price_id", o.priceId(), "is_consumable", o.issue() != null))
                        .collect(Collectors.toList())));
    }

    /** Re-grants the confirmed purchases among those sent (the others are skipped); answers what was restored. */
    private Object restore(Req r) {
        JsonObject b = r.obj();
        Long userId = num(b, "user_id");
        if (userId == null) throw Api.badRequest("user_id is required");
        User u = st.requireUser(r, userId);
        List<Object> restored = new ArrayList<>();
        for (JsonObject gp : Api.objects(b.get("google_purchases"))) {
            Purchase p = st.purchases.get(str(gp, "purchase_token"));
            if (p == null || (p.usedBy != null && p.usedBy != u.id) || !p.sku.equals(str(gp, "product_id"))) continue;
            Offer o = c.offerBySku(p.sku);
            if (o == null) continue;
            p.usedBy = u.id;
            if (o.issue() != null || u.subscriptions.stream().noneMatch(x -> x.productId == o.productId() && x.active(Instant.now()) && !x.trial)) {
                grant(u, o, true);
            }
            restored.add(m("product_id", o.productId(), "sku", p.sku, "purchase_token", p.token));
        }
        return ok(restored);
    }

    private Object exchangeRates(Req r) {
        String base = r.q("base_currency"), target = r.q("target_currency");
        if (base == null || base.isBlank()) throw Api.badRequest("base_currency is required");
        List<Object> rates = new ArrayList<>();
        if (target != null && base.equalsIgnoreCase(target)) rates.add(m("base_currency", base, "target_currency", target, "exchange_rate", 1.0));
        for (Catalogue.Rate x : Catalogue.list(c.data.exchangeRates())) {
            if (x.base().equalsIgnoreCase(base) && (target == null || target.isBlank() || x.target().equalsIgnoreCase(target))) {
                rates.add(m("base_currency", x.base(), "target_currency", x.target(), "exchange_rate", x.rate()));
            }
        }
        return ok(Api.slice(rates, 0, r.limit()));
    }

    /** AccessValidationsDto: the user's all-access bundles (type 4) over the newsstand's catalogue, active or expired. */
    private Object accessValidations(Req r) {
        Long userId = r.qLong("user_id");
        if (userId == null) throw Api.badRequest("user_id is required");
        User u = st.requireUser(r, userId);
        Instant now = Instant.now();
        List<Map<String, Object>> all = u.subscriptions.stream().filter(x -> x.type == 4).map(x -> m("bundle_id", x.id, "catalog_id", c.defaultNewsstand.catalogId(),
                "status", x.active(now) ? "active" : "expired")).collect(Collectors.toList());
        return Api.page(all, 0, Math.max(1, all.size()));
    }

    /**
     * CheckoutBodyDto {issue_id, publication_id, remove_from_library}: checks the issue out into the library
     * under an active all-access bundle (or for a free issue), or, posted again for an issue checked out and
     * without the app's force flag (remove_from_library 1, sent by "Add to library"), returns it. Answers
     * the same shape with status 1 (checked out) or 0 (returned). The older {product_id} body checks out.
     */
    private Object checkout(Req r) {
        User u = st.caller(r);
        if (u == null) throw Api.unauthorized("A signed-in user's token is required");
        JsonObject b = r.obj();
        Long issueId = num(b, "issue_id");
        Long productId = num(b, "product_id");
        if (issueId == null && productId == null) throw Api.badRequest("issue_id is required");
        Offer o = issueId != null ? c.offer(c.issue(issueId.intValue()).productId()) : c.offer(productId);
        if (o.issue() == null) throw Api.fail(422, WRONG_PRODUCT, "Only single issues can be checked out");
        Issue i = o.issue();
        boolean force = Long.valueOf(1).equals(num(b, "remove_from_library"));
        Checkout k = u.checkouts.get(i.id());
        if (issueId != null && !force && k != null && !k.returned) {
            k.returned = true;
            k.updated = Instant.now();
            return ok(m("source_project_id", num(b, "source_project_id"), "user_id", u.id, "publication_id", i.publicationId(),
                    "issue_id", i.id(), "remove_from_library", 0, "status", 0));
        }
        if (!i.free() && st.activeSubscription(u, i.publicationId()) == null && st.activeBundle(u) == null) {
            throw Api.fail(403, NO_ACCESS, "No active subscription allows checking out this issue");
        }
        if (k == null) {
            k = new Checkout();
            k.id = st.next();
            k.issueId = i.id();
            k.at = Instant.now();
            u.checkouts.put(i.id(), k);
        }
        k.returned = false;
        k.updated = Instant.now();
        if (issueId != null) {
            return ok(m("source_project_id", num(b, "source_project_id"), "user_id", u.id, "publication_id", i.publicationId(),
                    "issue_id", i.id(), "remove_from_library", force ? 1 : 0, "status", 1));
        }
        return ok(m("source_project_id", num(b, "source_project_id"), "product_id", o.productId(), "price_id", String.valueOf(o.priceId()),
                "quantity", 1, "auto_renew", 0));
    }

    /** IssueSubscriptionsDto list: plan subscriptions (types 2-3) or bundles (type 4), filtered as asked. */
    private Object subscriptions(Req r, boolean bundles) {
        Long userId = r.qLong("user_id");
        if (userId == null) return ok(List.of());
        User u = st.requireUser(r, userId);
        Long publication = r.qLong("publication_id"), status = r.qLong("status"), autoRenew = r.qLong("auto_renew");
        Instant now = Instant.now();
        return ok(u.subscriptions.stream().filter(x -> (x.type == 4) == bundles)
                .filter(x -> publication == null || x.publicationId == publication)
                .filter(x -> status == null || (x.active(now) ? 1 : 0) == status)
                .filter(x -> autoRenew == null || x.autoRenew == autoRenew)
                .map(x -> m("id", x.id, "user_id", u.id, "publication_id", x.publicationId, "product_id", x.productId,
                        "status", x.active(now) ? 1 : 0, "auto_renew", x.autoRenew, "start_date", Catalogue.date(x.start),
                        "end_date", Catalogue.date(x.end)))
                .collect(Collectors.toList()));
    }

    /** EntitlementVerificationDto for one issue and (optionally) one user. */
    private Object verification(Req r) {
        User u = st.optionalUser(r, r.q("user_id"));
        Issue i = c.issue(r.qInt("issue_id", 0));
        boolean subscribed = st.activeSubscription(u, i.publicationId()) != null;
        boolean checkedOut = st.checkedOut(u, i);
        // The user's own access: a free issue too only once its order is posted (the reader's content stays open for it);
        // an all-access bundle lets the user check out the issues not yet in the library.
        return ok(m("has_access", st.entitled(u, i) || subscribed, "can_checkout", st.activeBundle(u) != null && !checkedOut && !st.entitled(u, i),
                "is_blocked", false, "is_available", true));
    }
}
