/*
 * Stand-in for Google Play Billing (com.android.billingclient), which cannot run here (no Play Store):
 * with the members the app calls. Product details come from the store's product list, which the
 * replacement server (stubs/server PlayApi) answers from the catalogue's SKUs and prices at the setting
 * play_billing_host. It answers unpaid: a purchase flow ends as cancelled by the user
 * (USER_CANCELED) after FLOW_MILLIS of main-looper time unless a test's own call,
 * PlayStoreStandIn.completePurchase(), completes it first; that call also confirms the purchase on the
 * replacement server, the only way an order carrying it is paid for.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BillingClient {
  /** How long an open purchase flow waits for the test's call before the user backs out. */
  public static final long FLOW_MILLIS = 3000;

  public static final class BillingResponseCode {
    public static final int SERVICE_TIMEOUT = -3;
    public static final int FEATURE_NOT_SUPPORTED = -2;
    public static final int SERVICE_DISCONNECTED = -1;
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int SERVICE_UNAVAILABLE = 2;
    public static final int BILLING_UNAVAILABLE = 3;
    public static final int ITEM_UNAVAILABLE = 4;
    public static final int DEVELOPER_ERROR = 5;
    public static final int ERROR = 6;
    public static final int ITEM_ALREADY_OWNED = 7;
    public static final int ITEM_NOT_OWNED = 8;
    public static final int NETWORK_ERROR = 12;

    private BillingResponseCode() {}
  }

  public static final class ProductType {
    public static final String INAPP = "inapp";
    public static final String SUBS = "subs";

    private ProductType() {}
  }

  final Context context;
  final PurchasesUpdatedListener listener;
  final Handler main = new Handler(Looper.getMainLooper());
  private boolean connected;

  BillingClient(Context context, PurchasesUpdatedListener listener) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    this.listener = listener;
  }

  public static Builder newBuilder(Context context) {
    return new Builder(context);
  }

  public static final class Builder {
    private final Context context;
    private PurchasesUpdatedListener listener;

    Builder(Context context) {
      this.context = context;
    }

    /**
     * Ignores its argument. The library's build() refuses a client on which enablePendingPurchases
     * was never called, but this stub's build() does not check for it.
     */
    public Builder enablePendingPurchases(PendingPurchasesParams params) {
      return this;
    }

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    public BillingClient build() {
      if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
      return new BillingClient(context, listener);
    }
  }

  /** The store answers at once: set-up finishes OK on the main thread. */
  public void startConnection(BillingClientStateListener stateListener) {
    // Always connects and posts OK. The library instead binds to the Play Store service and can
    // report BILLING_UNAVAILABLE, or a disconnection later.
    connected = true;
    main.post(() -> stateListener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK, "")));
  }

  public void endConnection() {
    connected = false;
  }

  public boolean isReady() {
    return connected;
  }

  /**
   * Opens the purchase sheet for the one product of the params: the flow stays open for the test's
   * call (PlayStoreStandIn.completePurchase) and otherwise ends cancelled by the user.
   */
  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    // The activity argument is ignored and no purchase screen is started, whereas the library
    // launches its own screen from that activity.
    if (params.productDetailsParamsList.isEmpty()) {
      return BillingResult.of(BillingResponseCode.DEVELOPER_ERROR, "No product in the flow");
    }
    BillingFlowParams.ProductDetailsParams p = params.productDetailsParamsList.get(0);
    if (BillingResponseCode.OK != PlayStoreStandIn.open(this, p.productDetails)) {
      return BillingResult.of(BillingResponseCode.ERROR, "Another purchase flow is open");
    }
    return BillingResult.of(BillingResponseCode.OK, "");
  }

  /** The ktx calls run these off the main thread. */
  ProductDetailsResult productDetailsNow(QueryProductDetailsParams params) {
    return PlayStoreStandIn.productDetails(context, params);
  }

  BillingResult acknowledgeNow(AcknowledgePurchaseParams params) {
    return PlayStoreStandIn.owned(params.purchaseToken);
  }

  ConsumeResult consumeNow(ConsumeParams params) {
    return new ConsumeResult(PlayStoreStandIn.consume(params.purchaseToken), params.purchaseToken);
  }

  PurchaseHistoryResult historyNow(QueryPurchaseHistoryParams params) {
    return new PurchaseHistoryResult(BillingResult.of(BillingResponseCode.OK, ""), PlayStoreStandIn.history(params.productType));
  }
}
