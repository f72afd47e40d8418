/*
 * Ids is the sole variant, so an exhaustive when needs only it.
 */
package model

/**
 * Which podcasts to show: [Ids] lists them by id, in the order they are shown.
 */
sealed class PodcastFilter {
    data class Ids(val ids: List<String>) : PodcastFilter()
}
