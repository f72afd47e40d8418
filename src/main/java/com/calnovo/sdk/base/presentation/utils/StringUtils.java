/*
 * Holds static helpers with no state; every check treats null and empty strings the same through
 * isEmptyOrNull.
 */
package com.calnovo.sdk.base.presentation.utils;

import android.util.Patterns;

import java.math.BigInteger;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * String checks shared by the reader: emptiness, URLs, e-mail addresses and the MD5 fingerprints
 * that name bookmarks.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmptyOrNull(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * The first value that is neither null nor empty, or null when there is none.
     */
    public static String firstNotEmptyOrNull(String... values) {
        if (values == null) {
            return null;
        }
        for (String value : values) {
            if (!isEmptyOrNull(value)) {
                return value;
            }
        }
        return null;
    }

    /**
     * True for a URL with a scheme, such as "https://example.com/a"; false for "a/b.html".
     */
    public static boolean isAbsoluteUrl(String url) {
        if (isEmptyOrNull(url)) {
            return false;
        }
        try {
            // Leading and trailing spaces are trimmed first. A string that URI rejects, such as
            // one with a space inside, counts as not absolute.
            return new URI(url.trim()).isAbsolute();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True when the text is one or more e-mail addresses separated by commas.
     */
    public static boolean isEmail(String text) {
        if (isEmptyOrNull(text)) {
            return false;
        }
        for (String address : text.split(",")) {
            if (!Patterns.EMAIL_ADDRESS.matcher(address.trim()).matches()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The MD5 of the UTF-8 bytes as 32 lowercase hex digits, or null when MD5 is not available.
     */
    public static String convertToMD5(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // value must be non-null, since getBytes is called on it directly.
            byte[] hash = digest.digest(value.getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the 16 bytes as a positive number, but toString drops leading zeros:
            // a hash whose first byte is 0x0a yields 31 digits, and the loop pads it back to 32.
            StringBuilder hex = new StringBuilder(new BigInteger(1, hash).toString(16));
            while (hex.length() < 32) {
                hex.insert(0, '0');
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
