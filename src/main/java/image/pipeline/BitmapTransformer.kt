/*
 * Reads an orientation from an image source when a filter allows it, then redraws a bitmap with
 * that flip and rotation. decode produces the ExifOrientation that transform consumes; transform
 * recycles its input whenever it returns a new bitmap.
 */
package image.pipeline

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import androidx.exifinterface.media.ExifInterface
import okio.g_2
import util.configOf

/**
 * The [BitmapTransformer.decode] function reads an [ExifOrientation] from an image source
 * if the specified [ImageFilter] accepts it; [BitmapTransformer.transform] applies it to a bitmap.
 */
public object BitmapTransformer {

  /**
   * Shared by every transform call; the flags smooth pixels that are resampled by the matrix.
   */
  private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

  public fun decode(
    path: String,
    source: g_2,
    filter: ImageFilter,
  ): ExifOrientation {
    // When the filter rejects the image, the source is not read and NONE is returned.
    return if (filter.accepts(path, source)) {
      val exifInterface = ExifInterface(InputStreamAdapter(source.A0().D0()))
      ExifOrientation(flipped = exifInterface.t(), rotation = exifInterface.l())
    } else {
      ExifOrientation.NONE
    }
  }

  public fun transform(
    bitmap: Bitmap,
    exif: ExifOrientation,
  ): Bitmap {
    return if (exif.flipped || exif.isRotated) {
      val matrix = Matrix()
      val midX = bitmap.width / 2f
      val midY = bitmap.height / 2f

      if (exif.flipped) {
        // postScale comes before postRotate, so the mirror is applied first and the rotation after
        // it.
        matrix.postScale(-1f, 1f, midX, midY)
      }

      if (exif.isRotated) {
        matrix.postRotate(exif.rotation.toFloat(), midX, midY)
      }

      // Rotating about the center can push the image off the origin: a 400x300 bitmap turned 90
      // degrees maps to left 50, top -50, so it is shifted by (-50, 50) into a 300x400 frame.
      val movedBounds = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()).apply { matrix.mapRect(this) }
      if (movedBounds.left != 0f || movedBounds.top != 0f) {
        matrix.postTranslate(-movedBounds.left, -movedBounds.top)
      }

      val newBitmap = if (exif.isQuarterTurn) {
        Bitmap.createBitmap(bitmap.height, bitmap.width, configOf(bitmap))
      } else {
        Bitmap.createBitmap(bitmap.width, bitmap.height, configOf(bitmap))
      }

      Canvas(newBitmap).drawBitmap(bitmap, matrix, paint)
      // The caller's bitmap must not be used after this; only the unchanged branch hands it back.
      bitmap.recycle()
      newBitmap
    } else {
      bitmap
    }
  }
}
