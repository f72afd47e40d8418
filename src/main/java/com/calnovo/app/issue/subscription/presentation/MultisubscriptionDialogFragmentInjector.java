/*
 * BaseSubscriptionDialogFragment.inject casts its component to this interface to inject
 * MultisubscriptionDialogFragment.
 */
package com.calnovo.app.issue.subscription.presentation;

public interface MultisubscriptionDialogFragmentInjector {
    void injectMultisubscriptionDialogFragment(MultisubscriptionDialogFragment multisubscriptionDialogFragment);
}
