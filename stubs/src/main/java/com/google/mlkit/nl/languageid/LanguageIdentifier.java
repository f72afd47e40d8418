// Stand-in for ML Kit language identification (com.google.mlkit:language-id, which no registry
// here serves): the identifier the reader asks for the language of a text. Only the member the
// app calls is declared.
package com.google.mlkit.nl.languageid;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

/**
 * Only identifyLanguage is declared here, unlike ML Kit's identifier, which is also Closeable.
 */
public interface LanguageIdentifier {
    /**
     * Completes with a BCP-47 language tag, or "und" when the language cannot be told.
     */
    @NonNull
    Task<String> identifyLanguage(@NonNull String text);
}
