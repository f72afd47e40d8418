/*
 * Exposes a static switch whose isEnabled check always returns true.
 */
package com.calnovo.multicontent.screen.podcast.list;

public final class PodcastListFlags {
    public static boolean isEnabled() {
        return true;
    }
}
