/*
 * Shows banners in a horizontal pager whose height comes from the screen width. When there is more
 * than one banner and accessibility is off, the pager becomes endless (Int.MAX_VALUE pages) and
 * advances every five seconds. A shared pageKey counter drives the timer: every change relaunches
 * the delay effect. The key is incremented on resume, when scrolling stops, on banner clicks and
 * after each automatic step. A lifecycle observer records whether the screen is resumed.
 */
package com.calnovo.app.storefront.presentation.view.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.base.presentation.extension.isAccessibilityEnabled
import app.home.model.Banner
import app.home.model.BannerList
import kotlinx.coroutines.delay

@Composable
internal fun StorefrontBannersSection(
    section: BannerList,
    windowSize: WindowSize,
    onBannerClick: (Banner) -> Unit
) {
    // A null banner list renders nothing at all.
    val banners = section.banners ?: return

    val context = LocalContext.current
    val isAutoScroll by remember {
        // Accessibility blocks auto-scroll because the page would otherwise move under a screen
        // reader.
        derivedStateOf { banners.size > 1 && !context.isAccessibilityEnabled }
    }

    // Every change of the key restarts the auto-scroll timer
    val pageKey = remember { mutableIntStateOf(PAGE_KEY_INIT) }
    val pagerState = rememberPagerState(
        pageCount = { if (isAutoScroll) Int.MAX_VALUE else banners.size }
    )

    // The same size modifier is applied to the pager and to each banner image.
    val modifier = Modifier.bannerSize(windowSize)

    HorizontalPager(
        modifier = modifier,
        state = pagerState
    ) {
        BannerPageContent(
            banners = banners,
            windowSize = windowSize,
            bannerModifier = modifier,
            onBannerClick = onBannerClick,
            pageKey = pageKey
        )(this, it)
    }

    if (isAutoScroll) {
        // This starts as false, so nothing advances until the first ON_RESUME event arrives.
        val isOnResumed = remember { mutableStateOf(false) }
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        isOnResumed.value = true
                        ++pageKey.intValue
                    }

                    Lifecycle.Event.ON_PAUSE -> isOnResumed.value = false
                    else -> Unit
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            LifecycleObserverDisposable(lifecycleOwner, observer)
        }

        // This effect relaunches when the scroll flag flips; once a swipe or animation ends, the
        // key change gives the user a fresh five-second wait.
        LaunchedEffect(pagerState.isScrollInProgress) {
            if (!pagerState.isScrollInProgress) {
                ++pageKey.intValue
            }
        }

        LaunchedEffect(pageKey.intValue) {
            delay(BANNER_AUTO_SCROLL_TIME)
            // While paused, the effect ends without changing the key, so the next ON_RESUME
            // increment is what restarts the timer.
            if (isOnResumed.value) {
                // The coerce keeps the target page at zero or above; the pager itself wraps it to
                // a banner.
                val nextPage = (pagerState.currentPage + 1).coerceAtLeast(0)
                pagerState.animateScrollToPage(nextPage)
                // This increment queues the next timer cycle even if the scroll-stop effect does
                // not fire.
                ++pageKey.intValue
            }
        }
    }
}

private fun Modifier.bannerSize(
    windowSize: WindowSize
): Modifier =
    composed {
        // Height is screen width in pixels, integer-divided by the divisor and then converted to
        // dp; for example, 1080 px on Compact gives 540 px.
        val sectionWidthFull = LocalContext.current.resources.displayMetrics.widthPixels
        val sectionHeightDivisor = when (windowSize) {
            WindowSize.Compact -> BANNER_DIVISOR_COMPACT // All Mobiles
            WindowSize.Medium -> BANNER_DIVISOR_MEDIUM // Portrait Tablets
            WindowSize.Expanded -> BANNER_DIVISOR_EXPANDED // Landscape Tablets
        }
        val bannerHeight = with(LocalDensity.current) {
            (sectionWidthFull / sectionHeightDivisor).toDp()
        }

        fillMaxWidth()
            .height(bannerHeight)
    }

private const val BANNER_DIVISOR_COMPACT = 2
private const val BANNER_DIVISOR_MEDIUM = 3
private const val BANNER_DIVISOR_EXPANDED = 4

private const val PAGE_KEY_INIT = 0
private const val BANNER_AUTO_SCROLL_TIME = 5000L
