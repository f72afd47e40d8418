// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), which no package registry here serves:
// a recorded page that draws nothing.
package com.artifex.mupdf.fitz;

public class DisplayList {
    public DisplayList() {
    }

    public void run(Device device, Matrix ctm, Cookie cookie) {
    }

    public void destroy() {
    }
}
