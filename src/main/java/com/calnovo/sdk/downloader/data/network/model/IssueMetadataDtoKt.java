/*
 * Holds one public string constant, BEFORE, whose value is "before".
 */
package com.calnovo.sdk.downloader.data.network.model;

public final class IssueMetadataDtoKt {
    public static final String BEFORE = "before";
}
