/*
 * Exposes a static switch whose isEnabled check always returns true.
 */
package com.calnovo.multicontent.video.youtube.presentation.viewmodel;

public final class YoutubeViewModelFlags {
    public static boolean isEnabled() {
        return true;
    }
}
