/*
 * Media types chosen by MediaContentResolver, which matches on lowercased itemName.
 */
package com.calnovo.multicontent

enum class MediaContentType(val itemName: String) {
    VIDEO("Video"),
    PODCAST("Podcast");
}
