package images

/**
 * The full address of an image given as a full URL or as a path the image host serves.
 */
fun String.getFullUrl(): String = app.textutil.ImageUrlHelper.getImageUrl(this)
