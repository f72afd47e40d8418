/*
 * Stand-in for Google Play Billing (see BillingClient): a product as the store describes it, read from
 * the store's product JSON (the replacement server's PlayApi answers it from the catalogue).
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds every field once in the constructor from the product JSON. The keys productId and type
 * are required and throw JSONException when absent, as are offerIdToken and pricingPhases for each
 * subscription offer; other text fields default to empty and numbers to 0. A missing
 * oneTimePurchaseOfferDetails or subscriptionOfferDetails makes that getter return null, and the
 * getters hand out the stored lists themselves.
 */
public final class ProductDetails {
  private final String jsonString;
  private final JSONObject parsedJson;
  private final String productId, productType, title, name, description;
  private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
  private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

  ProductDetails(String jsonString) throws JSONException {
    this.jsonString = jsonString;
    this.parsedJson = new JSONObject(jsonString);
    productId = parsedJson.getString("productId");
    productType = parsedJson.getString("type");
    title = parsedJson.optString("title");
    name = parsedJson.optString("name");
    description = parsedJson.optString("description");
    JSONObject once = parsedJson.optJSONObject("oneTimePurchaseOfferDetails");
    oneTimePurchaseOfferDetails = once == null ? null : new OneTimePurchaseOfferDetails(once);
    JSONArray offers = parsedJson.optJSONArray("subscriptionOfferDetails");
    if (offers == null) {
      subscriptionOfferDetails = null;
    } else {
      subscriptionOfferDetails = new ArrayList<>();
      for (int i = 0; i < offers.length(); i++) subscriptionOfferDetails.add(new SubscriptionOfferDetails(offers.getJSONObject(i)));
    }
  }

  public String getProductId() { return productId; }

  public String getProductType() { return productType; }

  public String getTitle() { return title; }

  public String getName() { return name; }

  public String getDescription() { return description; }

  public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return oneTimePurchaseOfferDetails; }

  public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() { return subscriptionOfferDetails; }

  @Override
  public String toString() {
    return "ProductDetails{jsonString='" + jsonString + "', parsedJson=" + parsedJson + ", productId='" + productId
        + "', productType='" + productType + "', title='" + title + "'}";
  }

  public static final class OneTimePurchaseOfferDetails {
    private final String formattedPrice, priceCurrencyCode;
    private final long priceAmountMicros;

    OneTimePurchaseOfferDetails(JSONObject o) {
      formattedPrice = o.optString("formattedPrice");
      priceAmountMicros = o.optLong("priceAmountMicros");
      priceCurrencyCode = o.optString("priceCurrencyCode");
    }

    public String getFormattedPrice() { return formattedPrice; }

    public long getPriceAmountMicros() { return priceAmountMicros; }

    public String getPriceCurrencyCode() { return priceCurrencyCode; }
  }

  public static final class SubscriptionOfferDetails {
    private final String basePlanId, offerId, offerToken;
    private final PricingPhases pricingPhases;
    private final List<String> offerTags = new ArrayList<>();

    SubscriptionOfferDetails(JSONObject o) throws JSONException {
      basePlanId = o.optString("basePlanId");
      offerId = o.isNull("offerId") ? null : o.optString("offerId");
      offerToken = o.getString("offerIdToken");
      JSONArray phases = o.getJSONArray("pricingPhases");
      List<PricingPhase> list = new ArrayList<>();
      for (int i = 0; i < phases.length(); i++) list.add(new PricingPhase(phases.getJSONObject(i)));
      pricingPhases = new PricingPhases(list);
      JSONArray tags = o.optJSONArray("offerTags");
      if (tags != null) for (int i = 0; i < tags.length(); i++) offerTags.add(tags.getString(i));
    }

    public String getBasePlanId() { return basePlanId; }

    public String getOfferId() { return offerId; }

    public String getOfferToken() { return offerToken; }

    public PricingPhases getPricingPhases() { return pricingPhases; }

    public List<String> getOfferTags() { return offerTags; }
  }

  public static final class PricingPhases {
    private final List<PricingPhase> pricingPhaseList;

    PricingPhases(List<PricingPhase> list) { this.pricingPhaseList = list; }

    public List<PricingPhase> getPricingPhaseList() { return pricingPhaseList; }
  }

  public static final class PricingPhase {
    private final String formattedPrice, priceCurrencyCode, billingPeriod;
    private final long priceAmountMicros;
    private final int billingCycleCount, recurrenceMode;

    PricingPhase(JSONObject o) {
      formattedPrice = o.optString("formattedPrice");
      priceAmountMicros = o.optLong("priceAmountMicros");
      priceCurrencyCode = o.optString("priceCurrencyCode");
      billingPeriod = o.optString("billingPeriod");
      billingCycleCount = o.optInt("billingCycleCount");
      recurrenceMode = o.optInt("recurrenceMode");
    }

    public String getFormattedPrice() { return formattedPrice; }

    public long getPriceAmountMicros() { return priceAmountMicros; }

    public String getPriceCurrencyCode() { return priceCurrencyCode; }

    public String getBillingPeriod() { return billingPeriod; }

    public int getBillingCycleCount() { return billingCycleCount; }

    public int getRecurrenceMode() { return recurrenceMode; }
  }
}
