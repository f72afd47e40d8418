/*
 * Declares an empty final class with no members to call.
 */
package com.calnovo.sdk;

public final class SdkUtils {}
