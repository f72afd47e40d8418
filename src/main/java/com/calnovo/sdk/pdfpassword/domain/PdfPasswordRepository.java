package com.calnovo.sdk.pdfpassword.domain;

import com.calnovo.core.domain.exception.CalnovoException;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PdfPasswordRepository {
    /**
     * Suspends and yields the candidate passwords for the issue; it may throw CalnovoException.
     */
    Object getPdfPassword(int issueId, Continuation<? super List<String>> continuation) throws CalnovoException;
}
