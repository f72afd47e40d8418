/*
 * Injection entry point reached by LibraryInjectableFragment.inject through the generated
 * component.
 */
package com.calnovo.app.library.presentation.view.fragment;

public interface LibraryFragmentComponent {
    void injectLibraryFragment(LibraryFragment fragment);
}
