/*
 * Holds one private int constant, BINDING_RIGHT_TO_LEFT, set to 1.
 */
package com.calnovo.sdk.downloader.domain;

public final class IssueDownloaderInteractorKt {
    private static final int BINDING_RIGHT_TO_LEFT = 1;
}
