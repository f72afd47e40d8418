// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), which no package registry here serves:
// an annotation of a PDF page; the stand-in pages have none.
package com.artifex.mupdf.fitz;

public class PDFAnnotation {
    protected PDFAnnotation() {
    }
}
