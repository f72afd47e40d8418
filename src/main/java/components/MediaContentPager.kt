/*
 * Shows one media section per horizontal pager page, choosing each page's screen from the tab type
 * at the same index. Pager state, tab order and navigation come from the caller, so a tab row
 * sharing the same pagerState stays in step with the pages.
 */
package components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.multicontent.MediaContentFragment
import com.calnovo.multicontent.MediaContentNav
import com.calnovo.multicontent.MediaContentType
import com.calnovo.multicontent.screen.main.video.youtube.YoutubeListContent
import com.calnovo.multicontent.screen.podcast.PodcastContent

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun MediaContentPager(
    modifier: Modifier = Modifier,
    windowSize: WindowSize,
    pagerState: PagerState,
    tabs: List<MediaContentType>,
    videoType: MediaContentFragment.VideoType,
    sharedTransitionScope: SharedTransitionScope,
    animatedContentScope: AnimatedContentScope,
    onNavigate: (MediaContentNav) -> Unit,
) {
    // Page indices run over pagerState's page count, so that count must not exceed tabs.size or
    // tabs[page] throws IndexOutOfBoundsException.
    HorizontalPager(
        state = pagerState,
        modifier = modifier
    ) { page ->
        when (tabs[page]) {
            MediaContentType.VIDEO -> {
                // Video pages pick their list by videoType; the YouTube list takes only
                // onNavigate, so windowSize and the transition scopes never reach it.
                when (videoType) {
                    MediaContentFragment.VideoType.YOUTUBE -> YoutubeListContent(onNavigate)
                }
            }

            MediaContentType.PODCAST -> {
                // Podcast pages receive the window size and both shared-transition scopes
                // alongside onNavigate.
                PodcastContent(
                    windowSize = windowSize,
                    sharedTransitionScope = sharedTransitionScope,
                    animatedContentScope = animatedContentScope,
                    onNavigate = onNavigate
                )
            }
        }
    }
}
