/*
 * Called at most once per fragment, since inject() sets its injected flag first.
 */
package com.calnovo.app.storefront.presentation.view;

/**
 * Implemented by the generated component; inject() casts to this type to fill a StorefrontFragment.
 */
public interface StorefrontFragmentInjector {
  void injectStorefrontFragment(StorefrontFragment storefrontFragment);
}
