// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), which no package registry here serves:
// an affine transform [a b c d e f].
package com.artifex.mupdf.fitz;

public class Matrix {
    public float a;
    public float b;
    public float c;
    public float d;
    public float e;
    public float f;

    public Matrix(float a, float d) {
        this.a = a;
        this.d = d;
    }

    public Matrix scale(float s) {
        a *= s;
        b *= s;
        c *= s;
        d *= s;
        return this;
    }
}
