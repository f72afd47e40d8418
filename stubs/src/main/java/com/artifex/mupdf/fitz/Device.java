// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), which no package registry here serves:
// a drawing target.
package com.artifex.mupdf.fitz;

public class Device {
    protected Device() {
    }

    public void close() {
    }

    public void destroy() {
    }
}
