/*
 * Exposes the content types for the screen and forwards video, navigation and analytics calls to
 * injected helpers. The app type comes from saved state and picks the content types once, when the
 * view model is built.
 */
package com.calnovo.multicontent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MediaContentViewModel @Inject constructor(
    private val analytics: MediaContentAnalytics,
    private val navigator: MediaContentNavigator,
    private val interactor: MediaContentResolver,
    savedState: SavedStateHandle
) : ViewModel() {
    /**
     * The !! throws at construction if saved state has no value under the type key, so the caller
     * must always provide it.
     */
    val appType: MediaContentFragment.MultiContentAppType =
        savedState.get<MediaContentFragment.MultiContentAppType>(MediaContentFragment.getTypeKey())!!

    /**
     * Resolved once from appType, then offered to the UI only through the read-only contentTypes.
     */
    private val mutableContentTypes: MutableStateFlow<List<MediaContentType>> =
        MutableStateFlow(interactor.resolveMediaTypes(appType))

    val contentTypes: StateFlow<List<MediaContentType>> = mutableContentTypes.asStateFlow()

    fun getVideoType(): MediaContentFragment.VideoType = interactor.getVideoType()

    fun openVideo(videoId: String) = navigator.openVideo(videoId = videoId)

    fun trackScreenView() = analytics.trackScreenView()
}
