/*
 * Single operation that takes an HTML string and returns a cleaned string.
 */
package com.calnovo.sdk.reader.domain;

public interface HtmlRepository { String cleanHtml(String html); }
