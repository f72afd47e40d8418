/*
 * Glide bitmap transformation that turns an image gray by drawing it through a color matrix with
 * zero saturation. A fixed ID string feeds the disk cache key, so cached grayscale results are
 * told apart from other transformations of the same image.
 */
package com.calnovo.app.base.presentation.viewgroup;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class GrayScaleTransformation extends BitmapTransformation {
    private static final byte[] ID_BYTES;
    private static final String ID = "com.calnovo.baseapplication.imageview.transformations.GrayScaleTransformation";

    static {
        // Encoded once, when the class loads, so each updateDiskCacheKey call reuses the same byte
        // array.
        ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));
    }

    @Override
    protected Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        Bitmap bitmapCreateScaledBitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // When the source already matches the requested size, the input bitmap itself becomes the
        // drawing target and is returned. Otherwise a new scaled bitmap is created to draw into.
        if (width == outWidth && height == outHeight) {
            bitmapCreateScaledBitmap = bitmap;
        } else {
            bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
        }
        Canvas canvas = new Canvas(bitmapCreateScaledBitmap);
        ColorMatrix colorMatrix = new ColorMatrix();
        // A saturation of 0 maps each pixel's red, green and blue to one weighted luminance value,
        // so colors turn gray while alpha is kept.
        colorMatrix.setSaturation(0.0f);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return bitmapCreateScaledBitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only the constant ID is hashed, so every instance of this class yields the same cache
        // key contribution.
        messageDigest.update(ID_BYTES);
    }
}
