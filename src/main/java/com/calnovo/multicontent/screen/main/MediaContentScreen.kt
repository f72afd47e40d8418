/*
 * Renders the media content screen from the view model's content types: a top bar, then tabs with
 * a pager when there is more than one type, or a single list when the only type is video or
 * podcast. Content types come from a lifecycle-aware collection, so the screen recomposes when the
 * list changes. The pager reads its page count from that same list. A tab click records a screen
 * view and then animates the pager. Navigation callbacks pass unchanged to the child content.
 */
package com.calnovo.multicontent.screen.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.multicontent.MediaContentFragment
import com.calnovo.multicontent.MediaContentNav
import com.calnovo.multicontent.MediaContentType
import com.calnovo.multicontent.MediaContentViewModel
import com.calnovo.multicontent.screen.main.video.youtube.YoutubeListContent
import kotlinx.coroutines.launch
import components.MediaContentPager
import components.MediaContentTabs
import components.MediaContentTopBar
import com.calnovo.multicontent.screen.podcast.PodcastContent

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun MediaContentScreen(
    modifier: Modifier = Modifier,
    vm: MediaContentViewModel,
    windowSize: WindowSize,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    canNavigateBack: Boolean,
    hasSearch: Boolean,
    onNavigate: (MediaContentNav) -> Unit,
    onNavigateUp: () -> Unit,
) {
    val contentTypes = vm.contentTypes.collectAsStateWithLifecycle().value
    val app = vm.appType
    // The tabs and the pager share this one state, so a tab click moves the pager and a swipe
    // moves the selected tab.
    val pagerState = rememberPagerState(pageCount = { contentTypes.size })
    // This scope is tied to the composition and runs the suspending scroll animation from the tab
    // click callback, which is not a coroutine itself.
    val coroutineScope = rememberCoroutineScope()

    Scaffold(
        modifier = modifier,
        topBar = {
            MediaContentTopBar(
                showBack = canNavigateBack,
                showTitleDivider = hasSearch,
                titleRes = app.stringResource,
                onNavigateUp = onNavigateUp,
            )
        },
    ) { paddingValues ->
        Column(modifier = modifier.padding(paddingValues = paddingValues)) {
            // With two types, for example VIDEO and PODCAST, size is 2 and both tabs and pager
            // appear. An empty list matches no branch and leaves the column blank below the top
            // bar.
            if (contentTypes.size > 1) {
                // onTabClick receives the clicked page index, and the screen view is tracked
                // before the scroll animation is launched.
                MediaContentTabs(
                    pagerState = pagerState,
                    tabsList = contentTypes,
                    onTabClick = {
                        vm.trackScreenView()
                        coroutineScope.launch { pagerState.animateScrollToPage(it) }
                    },
                )
                MediaContentPager(
                    windowSize = windowSize,
                    pagerState = pagerState,
                    tabs = contentTypes,
                    videoType = vm.getVideoType(),
                    sharedTransitionScope = sharedTransitionScope,
                    animatedContentScope = animatedContentScope,
                    onNavigate = onNavigate,
                )
            } else if (contentTypes.size == 1 && contentTypes.first() == MediaContentType.VIDEO) {
                // Only YOUTUBE has a branch, so any other video type draws nothing here.
                when (vm.getVideoType()) {
                    MediaContentFragment.VideoType.YOUTUBE -> YoutubeListContent(onNavigate = onNavigate)
                }
            } else if (contentTypes.size == 1 && contentTypes.first() == MediaContentType.PODCAST) {
                // Unlike the pager path, this path passes no video type.
                PodcastContent(
                    windowSize = windowSize,
                    sharedTransitionScope = sharedTransitionScope,
                    animatedContentScope = animatedContentScope,
                    onNavigate = onNavigate,
                )
            }
        }
    }
}
