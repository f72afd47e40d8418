/* Stand-in for Google Play Billing (see BillingClient): a response code and its message. */
package com.android.billingclient.api;

public final class BillingResult {
  private int responseCode;
  private String debugMessage = "";

  /**
   * Play Billing makes results only through BillingResult.newBuilder(); this factory exists in the
   * stub alone.
   */
  public static BillingResult of(int responseCode, String debugMessage) {
    BillingResult r = new BillingResult();
    r.responseCode = responseCode;
    r.debugMessage = debugMessage;
    return r;
  }

  public int getResponseCode() {
    return responseCode;
  }

  public String getDebugMessage() {
    return debugMessage;
  }

  @Override
  public String toString() {
    return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
  }
}
