/*
 * Stores and reads lists of PDF passwords, each list under a string key.
 */
package com.calnovo.sdk.pdfpassword.domain;

import java.util.List;

public interface EncryptedPreferences {
    List<String> getPdfPasswords(String key);

    void setPdfPasswords(String key, List<String> passwords);
}
