// Stand-in for MuPDF's Java API (com.artifex.mupdf.fitz), which no package registry here serves:
// a device that would draw into an Android bitmap; the stand-in leaves the bitmap as it is.
package com.artifex.mupdf.fitz.android;

import android.graphics.Bitmap;
import com.artifex.mupdf.fitz.Device;

public class AndroidDrawDevice extends Device {
    public AndroidDrawDevice(Bitmap bitmap, int pageX0, int pageY0) {
    }
}
