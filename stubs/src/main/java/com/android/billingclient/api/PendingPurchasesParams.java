/* Stand-in for Google Play Billing (see BillingClient): pending purchases are never made here. */
package com.android.billingclient.api;

public final class PendingPurchasesParams {
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Records nothing, unlike Play Billing, where this call lets the store hold one-time purchases
     * as pending.
     */
    public Builder enableOneTimeProducts() {
      return this;
    }

    public PendingPurchasesParams build() {
      return new PendingPurchasesParams();
    }
  }
}
