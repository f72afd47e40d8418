/*
 * Declares the single injection call that SearchFragmentBase.inject makes on the fragment's
 * component.
 */
package com.calnovo.app.search.main.presentation.view;

public interface SearchFragmentComponent {
  void injectSearchFragment(SearchFragment fragment);
}
