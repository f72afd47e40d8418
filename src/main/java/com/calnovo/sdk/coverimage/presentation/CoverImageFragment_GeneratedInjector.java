/*
 * Declares the single call through which a component injects the cover fragment's members.
 */
package com.calnovo.sdk.coverimage.presentation;

public interface CoverImageFragment_GeneratedInjector {
    /**
     * The fragment component of the app implements this, so the cover fragment's members can be set
     * from it.
     */
    void injectCoverImageFragment(CoverImageFragment coverImageFragment);
}
