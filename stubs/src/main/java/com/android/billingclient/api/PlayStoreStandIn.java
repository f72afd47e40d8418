/*
 * Stand-in for Google Play Billing (see BillingClient): the store behind the client - its product list
 * (asked of the replacement server's PlayApi at the setting play_billing_host), the one open purchase
 * flow, and the account's purchases. Nothing is ever paid for by itself: an open flow ends cancelled by
 * the user after BillingClient.FLOW_MILLIS, unless a test calls completePurchase(), which confirms the
 * purchase on the replacement server and then reports it to the app as bought.
 */
package com.android.billingclient.api;

import android.content.Context;
import java.io.IOException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import stubs.http.Http;

public final class PlayStoreStandIn {
  private static final SecureRandom RANDOM = new SecureRandom();
  private static BillingClient flowClient;
  private static ProductDetails flowProduct;
  private static Runnable flowCancel;
  private static final List<Purchase> history = new ArrayList<>();
  private static final Map<String, String> types = new LinkedHashMap<>();
  private static final Set<String> owned = new HashSet<>();

  private PlayStoreStandIn() {}

  /** The product id of the open purchase flow, or null when none is open. */
  public static synchronized String openFlow() {
    return flowProduct == null ? null : flowProduct.getProductId();
  }

  /**
   * The test's own call: the user pays for the open flow. The purchase is confirmed on the replacement
   * server first, then reported to the app's purchases listener on the main thread. Throws when no
   * flow is open or the server refuses.
   */
  public static Purchase completePurchase() {
    BillingClient client;
    ProductDetails product;
    synchronized (PlayStoreStandIn.class) {
      if (flowProduct == null) throw new IllegalStateException("No purchase flow is open");
      client = flowClient;
      product = flowProduct;
      client.main.removeCallbacks(flowCancel);
      flowClient = null;
      flowProduct = null;
      flowCancel = null;
    }
    String token = "stand-in." + random();
    String orderId = "GPA.stand-in-" + random();
    Purchase purchase = new Purchase(orderId, client.context.getPackageName(), product.getProductId(), token, System.currentTimeMillis());
    JSONObject body = new JSONObject();
    try {
      body.put("product_id", product.getProductId()).put("purchase_token", token).put("order_id", orderId)
          .put("package_name", purchase.getPackageName());
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    http(client.context, "POST", "play/v1/purchases", body.toString());
    synchronized (PlayStoreStandIn.class) {
      history.add(purchase);
      types.put(token, product.getProductType());
      owned.add(token);
    }
    client.main.post(() -> client.listener.onPurchasesUpdated(
        BillingResult.of(BillingClient.BillingResponseCode.OK, ""), Collections.singletonList(purchase)));
    return purchase;
  }

  /** A new flow replaces one still open; it ends cancelled by the user unless completed in time. */
  static synchronized int open(BillingClient client, ProductDetails product) {
    if (flowClient != null) flowClient.main.removeCallbacks(flowCancel);
    flowClient = client;
    flowProduct = product;
    Runnable cancel = new Runnable() {
      @Override
      public void run() {
        synchronized (PlayStoreStandIn.class) {
          if (flowCancel != this) return;
          flowClient = null;
          flowProduct = null;
          flowCancel = null;
        }
        client.listener.onPurchasesUpdated(BillingResult.of(BillingClient.BillingResponseCode.USER_CANCELED, "User canceled"), null);
      }
    };
    flowCancel = cancel;
    client.main.postDelayed(cancel, BillingClient.FLOW_MILLIS);
    return BillingClient.BillingResponseCode.OK;
  }

  /** The store's answer for the products of one type: SERVICE_UNAVAILABLE when it cannot be reached. */
  static ProductDetailsResult productDetails(Context context, QueryProductDetailsParams params) {
    String type = params.productList.get(0).productType;
    List<String> ids = new ArrayList<>();
    for (QueryProductDetailsParams.Product p : params.productList) {
      // Mixed product types are caught only here, as DEVELOPER_ERROR; Play Billing's
      // QueryProductDetailsParams builder already throws IllegalArgumentException on them.
      if (!type.equals(p.productType)) {
        return new ProductDetailsResult(BillingResult.of(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "All products must be of the same type"), null);
      }
      ids.add(p.productId);
    }
    try {
      JSONObject answer = new JSONObject(http(context, "GET", "play/v1/products?type=" + enc(type) + "&ids=" + enc(String.join(",", ids)), null));
      JSONArray products = answer.getJSONArray("products");
      List<ProductDetails> list = new ArrayList<>();
      for (int i = 0; i < products.length(); i++) list.add(new ProductDetails(products.getJSONObject(i).toString()));
      return new ProductDetailsResult(BillingResult.of(BillingClient.BillingResponseCode.OK, ""), list);
    } catch (RuntimeException | JSONException e) {
      android.util.Log.w("PlayStoreStandIn", "product details of " + ids + " cannot be had", e);
      return new ProductDetailsResult(BillingResult.of(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE, String.valueOf(e.getMessage())), null);
    }
  }

  static synchronized BillingResult owned(String token) {
    return owned.contains(token) ? BillingResult.of(BillingClient.BillingResponseCode.OK, "")
        : BillingResult.of(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "Item not owned");
  }

  static synchronized BillingResult consume(String token) {
    BillingResult r = owned(token);
    owned.remove(token);
    return r;
  }

  static synchronized List<PurchaseHistoryRecord> history(String productType) {
    List<PurchaseHistoryRecord> list = new ArrayList<>();
    for (Purchase p : history) if (productType.equals(types.get(p.getPurchaseToken()))) list.add(new PurchaseHistoryRecord(p));
    return list;
  }

  private static String random() {
    byte[] b = new byte[12];
    RANDOM.nextBytes(b);
    StringBuilder s = new StringBuilder();
    for (byte x : b) s.append(String.format("%02x", x));
    return s.toString();
  }

  private static String enc(String s) {
    try {
      return URLEncoder.encode(s, "UTF-8");
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /** One request to the store at play_billing_host, made on a worker thread; the body of a 2xx answer. */
  private static String http(Context context, String method, String path, String body) {
    int id = context.getResources().getIdentifier("play_billing_host", "string", context.getPackageName());
    if (id == 0) throw new IllegalStateException("The setting play_billing_host is missing");
    String url = context.getString(id) + path;
    AtomicReference<Object> result = new AtomicReference<>();
    Thread t = new Thread(() -> {
      try {
        Http.Answer answer = Http.call(method, url, body);
        result.set(answer.status() < 300 ? answer.body()
            : new IllegalStateException("The store answered " + answer.status() + ": " + answer.body()));
      } catch (IOException e) {
        result.set(new IllegalStateException("The store cannot be reached at " + url, e));
      }
    }, "play-store-stand-in");
    t.start();
    try {
      t.join();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new IllegalStateException(e);
    }
    if (result.get() instanceof RuntimeException) throw (RuntimeException) result.get();
    return (String) result.get();
  }
}
