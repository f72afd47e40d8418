/*
 * Implemented by the fragment component; ArchiveFragmentBase.inject casts to it.
 */
package com.calnovo.app.archive.presentation.view;

public interface ArchiveFragmentInjector {
    void injectArchiveFragment(ArchiveFragment archiveFragment);
}
