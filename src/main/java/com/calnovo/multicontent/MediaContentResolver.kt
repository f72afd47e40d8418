/*
 * Turns the fragment's MultiContentAppType into the list of media tabs to show.
 * ConfigurationRepository is consulted only for the mixed MULTICONTENT type. The configured video
 * type name is mapped onto VideoType.
 */
package com.calnovo.multicontent

import com.calnovo.multicontent.MediaContentFragment.MultiContentAppType
import com.calnovo.multicontent.MediaContentFragment.VideoType
import app.configuration.ConfigurationRepository
import javax.inject.Inject

class MediaContentResolver @Inject constructor(
    private val configurationRepository: ConfigurationRepository
) {
    fun resolveMediaTypes(multicontentType: MultiContentAppType): List<MediaContentType> {
        return when (multicontentType) {
            MultiContentAppType.MULTICONTENT -> {
                val multiContentTypes = configurationRepository.getMultiContentTypes()
                when {
                    // With no configured types, both are shown, video first.
                    multiContentTypes.isEmpty() -> listOf(MediaContentType.VIDEO, MediaContentType.PODCAST)
                    // A single entry is compared case-sensitively with "podcast" or "video". An
                    // unknown name gives an empty list, not the fallback.
                    multiContentTypes.size == 1 ->
                        when (multiContentTypes.single()) {
                            MediaContentType.PODCAST.itemName.lowercase() -> listOf(MediaContentType.PODCAST)
                            MediaContentType.VIDEO.itemName.lowercase() -> listOf(MediaContentType.VIDEO)
                            else -> emptyList()
                        }
                    else -> multiContentTypes
                        .mapNotNull { type -> MediaContentType.entries.firstOrNull { it.itemName.lowercase() == type } }
                }
            }

            MultiContentAppType.VIDEO -> listOf(MediaContentType.VIDEO)
            MultiContentAppType.PODCAST -> listOf(MediaContentType.PODCAST)
        }
    }

    fun getVideoType(): VideoType {
        // Only "youtube" is accepted, and any other name throws.
        return when (val videoType = configurationRepository.getVideoTypeName()) {
            "youtube" -> VideoType.YOUTUBE
            else -> throw IllegalArgumentException("Unknown video type: $videoType")
        }
    }
}
