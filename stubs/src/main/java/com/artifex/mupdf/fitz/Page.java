// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), which no package registry here serves:
// a blank US-Letter page with no links.
package com.artifex.mupdf.fitz;

public class Page {
    protected Page() {
    }

    public Rect getBounds() {
        return new Rect(0f, 0f, 612f, 792f);
    }

    public Link[] getLinks() {
        return new Link[0];
    }

    public DisplayList toDisplayList() {
        return new DisplayList();
    }

    public void destroy() {
    }
}
