package image.pipeline

import okio.g_2

/**
 * [ImageFilter] can be passed to [BitmapTransformer.decode] to decide if the orientation
 * of a certain image should be read from its source.
 */
public fun interface ImageFilter {

  /**
   * Returning true has the orientation read from the source; false makes decode report no
   * orientation.
   */
  public fun accepts(path: String, source: g_2): Boolean

  public companion object {
    /**
     * Each filter wraps a matching ImageFilters function reference.
     */
    public val DEFAULT_FILTER: ImageFilter = ImageFilter(ImageFilters::defaultFilter)
    public val SECOND_FILTER: ImageFilter = ImageFilter(ImageFilters::secondFilter)
    public val THIRD_FILTER: ImageFilter = ImageFilter(ImageFilters::thirdFilter)
  }
}
