// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), which no package registry here serves:
// a document that opens any file as one blank US-Letter page (612 x 792 points) with no links.
package com.artifex.mupdf.fitz;

public class Document {
    protected Document() {
    }

    public static Document openDocument(String filename) {
        return new PDFDocument();
    }

    public boolean authenticatePassword(String password) {
        // Accepts every password, where MuPDF returns false for a wrong one.
        return true;
    }

    public int countPages() {
        return 1;
    }

    public Page loadPage(int number) {
        return new PDFPage();
    }
}
