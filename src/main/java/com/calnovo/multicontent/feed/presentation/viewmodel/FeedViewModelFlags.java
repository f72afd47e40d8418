/*
 * Exposes a static switch whose isEnabled check always returns true.
 */
package com.calnovo.multicontent.feed.presentation.viewmodel;

public final class FeedViewModelFlags {
    public static boolean isEnabled() {
        return true;
    }
}
