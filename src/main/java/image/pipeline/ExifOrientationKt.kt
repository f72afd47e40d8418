/*
 * Any positive rotation counts as rotated; only 90 and 270 swap width and height.
 */
package image.pipeline

public val ExifOrientation.isRotated: Boolean
  get() = rotation > 0

public val ExifOrientation.isQuarterTurn: Boolean
  get() = rotation == 90 || rotation == 270
