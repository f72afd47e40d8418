/*
 * Declares the hook through which dependencies are injected into PdfReaderActivity.
 */
package com.calnovo.sdk.reader.presentation;

public interface PdfReaderActivity_GeneratedInjector {
  void injectPdfReaderActivity(PdfReaderActivity pdfReaderActivity);
}
