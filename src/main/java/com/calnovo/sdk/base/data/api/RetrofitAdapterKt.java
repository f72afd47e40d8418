/*
 * Holds a 20-second timeout and an offset-suffixed date pattern.
 */
package com.calnovo.sdk.base.data.api;

public final class RetrofitAdapterKt {
   private static final long TIME_OUT_MILLIS = 20000L;
   private static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
}
