/*
 * Exposes a static switch whose isEnabled check always returns true.
 */
package com.calnovo.multicontent.screen.podcast.detail;

public final class PodcastDetailFlags {
    public static boolean isEnabled() {
        return true;
    }
}
