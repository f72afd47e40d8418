/*
 * Declares one method that hands out a TokenCallback.
 */
package com.calnovo.sdk.base.di;

import com.calnovo.token.data.TokenCallback;

public interface OptionalTokenCallbackModule {
    TokenCallback provideOptionalTokenCallback();
}
