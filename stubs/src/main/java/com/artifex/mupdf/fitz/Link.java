// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), which no package registry here serves:
// a link area on a page and its target.
package com.artifex.mupdf.fitz;

public class Link {
    public Rect bounds;
    public String uri;

    public Link(Rect bounds, String uri) {
        this.bounds = bounds;
        this.uri = uri;
    }
}
