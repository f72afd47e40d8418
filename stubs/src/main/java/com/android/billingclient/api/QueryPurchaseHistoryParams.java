/* Stand-in for Google Play Billing (see BillingClient): the product type a history query asks for. */
package com.android.billingclient.api;

public final class QueryPurchaseHistoryParams {
  final String productType;

  private QueryPurchaseHistoryParams(String productType) {
    this.productType = productType;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private String productType;

    public Builder setProductType(String productType) {
      this.productType = productType;
      return this;
    }

    public QueryPurchaseHistoryParams build() {
      if (productType == null) throw new IllegalArgumentException("Product type must be set");
      return new QueryPurchaseHistoryParams(productType);
    }
  }
}
