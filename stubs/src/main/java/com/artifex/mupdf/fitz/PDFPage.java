// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), which no package registry here serves:
// a PDF page without annotations.
package com.artifex.mupdf.fitz;

public class PDFPage extends Page {
    public PDFPage() {
    }

    public PDFAnnotation[] getAnnotations() {
        return new PDFAnnotation[0];
    }

    public void deleteAnnotation(PDFAnnotation annotation) {
    }
}
