// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), which no package registry here serves:
// progress and abort state of a drawing run.
package com.artifex.mupdf.fitz;

public class Cookie {
    /**
     * Holds no progress or abort state, unlike MuPDF's Cookie.
     */
    public Cookie() {
    }
}
