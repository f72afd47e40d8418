// Stand-in for ML Kit language identification (com.google.mlkit:language-id, which no registry
// here serves). There is no language model: the client answers "und" (undetermined) for every
// text, so the reader falls back to the device's first locale.
package com.google.mlkit.nl.languageid;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Tasks;

public final class LanguageIdentification {
    private static final String UNDETERMINED_LANGUAGE_TAG = "und";

    private LanguageIdentification() {
    }

    @NonNull
    public static LanguageIdentifier getClient() {
        return text -> Tasks.forResult(UNDETERMINED_LANGUAGE_TAG);
    }
}
