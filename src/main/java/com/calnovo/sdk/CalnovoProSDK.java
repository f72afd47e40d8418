/*
 * Callers reach each area through its getter; the interface holds no state and fixes no order of
 * calls.
 */
package com.calnovo.sdk;

/**
 * The SDK's entry points, each one a facade over one area: sign-in, content, the downloader, the
 * reader settings and the reader itself.
 */
public interface CalnovoProSDK {
    CalnovoProAuth getAuth();

    CalnovoProContent getContent();

    CalnovoProEngine getEngine();

    CalnovoProPreferences getPreferences();

    CalnovoProReader getReader();
}
