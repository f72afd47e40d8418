/* Stand-in for Google Play Billing (see BillingClient): what a purchase flow buys. */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
  final List<ProductDetailsParams> productDetailsParamsList;

  private BillingFlowParams(List<ProductDetailsParams> list) {
    this.productDetailsParamsList = list;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private final List<ProductDetailsParams> list = new ArrayList<>();

    public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
      this.list.clear();
      this.list.addAll(list);
      return this;
    }

    /**
     * An empty list builds here without complaint, where Play Billing's build() throws
     * IllegalArgumentException because product details must be given.
     */
    public BillingFlowParams build() {
      return new BillingFlowParams(new ArrayList<>(list));
    }
  }

  public static final class ProductDetailsParams {
    final ProductDetails productDetails;
    final String offerToken;

    private ProductDetailsParams(ProductDetails productDetails, String offerToken) {
      this.productDetails = productDetails;
      this.offerToken = offerToken;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static final class Builder {
      private ProductDetails productDetails;
      private String offerToken;

      public Builder setProductDetails(ProductDetails productDetails) {
        this.productDetails = productDetails;
        return this;
      }

      public Builder setOfferToken(String offerToken) {
        this.offerToken = offerToken;
        return this;
      }

      public ProductDetailsParams build() {
        if (productDetails == null) throw new NullPointerException("ProductDetails is required");
        return new ProductDetailsParams(productDetails, offerToken);
      }
    }
  }
}
