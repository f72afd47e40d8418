/* Stand-in for Google Play Billing (see BillingClient): a purchase the store made (only through the test's call). */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
  private final String orderId, packageName, productId, purchaseToken;
  private final long purchaseTime;

  /**
   * Built from separate fields, where Play Billing's Purchase is made from the purchase JSON and
   * its signature.
   */
  Purchase(String orderId, String packageName, String productId, String purchaseToken, long purchaseTime) {
    this.orderId = orderId;
    this.packageName = packageName;
    this.productId = productId;
    this.purchaseToken = purchaseToken;
    this.purchaseTime = purchaseTime;
  }

  public String getOrderId() { return orderId; }

  public String getPackageName() { return packageName; }

  public List<String> getProducts() { return Collections.singletonList(productId); }

  public long getPurchaseTime() { return purchaseTime; }

  public String getPurchaseToken() { return purchaseToken; }

  /** PurchaseState.PURCHASED */
  public int getPurchaseState() { return 1; }

  @Override
  public String toString() {
    return "Purchase. Json: {\"orderId\":\"" + orderId + "\",\"productId\":\"" + productId + "\",\"purchaseToken\":\"" + purchaseToken + "\"}";
  }
}
