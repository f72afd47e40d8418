/*
 * Defines serializable navigation destinations for media content, with podcast and video
 * destinations grouped in nested sealed classes so each kind can be matched exhaustively.
 */
package com.calnovo.multicontent

import kotlinx.serialization.Serializable

sealed class MediaContentNav {

    @Serializable
    data object Selector : MediaContentNav() {
        /**
         * Joins the class's simple name, the podcast id and the element name with hyphens; for
         * example, podcastId "p1" and elementName "play" give "Selector-p1-play".
         */
        fun buildKey(
            elementName: String,
            podcastId: String,
        ): String = "${Selector::class.simpleName}-$podcastId-$elementName"
    }

    sealed class Podcast : MediaContentNav() {
        @Serializable
        data class Detail(val podcastId: String) : Podcast()

        @Serializable
        data class Content(val podcastEpisodeId: String) : Podcast()
    }

    sealed class Video : MediaContentNav() {
        @Serializable
        data class Content(val videoId: String) : Video()
    }
}
