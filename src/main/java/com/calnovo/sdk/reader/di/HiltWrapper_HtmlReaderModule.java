/*
 * Empty class with no members, state or behaviour.
 */
package com.calnovo.sdk.reader.di;

public final class HiltWrapper_HtmlReaderModule {
}
