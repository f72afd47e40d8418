// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), which no package registry here serves:
// the PDF kind of Document.
package com.artifex.mupdf.fitz;

public class PDFDocument extends Document {
    public PDFDocument() {
    }
}
