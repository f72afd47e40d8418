/*
 * Declares the single injection call that ThankYouBaseActivity.inject makes on the activity's
 * component.
 */
package com.calnovo.app.purchases.thankyou.presentation;

public interface ThankYouActivityComponent {
  void injectThankYouActivity(ThankYouActivity activity);
}
