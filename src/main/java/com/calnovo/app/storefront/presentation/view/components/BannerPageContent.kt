/*
 * Builds the page lambda for a horizontal pager. Each page index is wrapped onto the banner list,
 * an image matching the window size is picked, and Glide loads it as a cropped, clickable image. A
 * click increments the shared pageKey before passing the banner to the caller, which restarts the
 * caller's auto-scroll timer.
 */
package com.calnovo.app.storefront.presentation.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import app.home.model.Banner
import com.calnovo.app.R
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.calnovo.app.base.presentation.util.WindowSize

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun BannerPageContent(
    banners: List<Banner>,
    windowSize: WindowSize,
    bannerModifier: Modifier,
    onBannerClick: (Banner) -> Unit,
    pageKey: MutableIntState
) = @Composable { pagerScope: PagerScope, page: Int ->
    val pageZone = page % banners.size
    // pageZone wraps any pager index into the list, so an endless pager can reuse it; for example,
    // page 7 with 3 banners selects index 1.
    val banner = banners[pageZone]
    val image = when (windowSize) {
        WindowSize.Compact -> banner.imageMobile // Mobile devices
        WindowSize.Medium -> banner.imageTabletPortrait // Portrait Tablets
        WindowSize.Expanded -> banner.imageTabletLandscape // Tablets landscape
    }

    val title = banner.title
    // A null title is passed as an empty string into the accessibility text.
    val description = stringResource(R.string.a11y_storefront_banner, title.orEmpty())

    // The click lambda is rebuilt only when the callback or the banner changes.
    val onClick = remember(onBannerClick, banner) {
        {
            // The key is incremented before the callback runs.
            ++pageKey.intValue
            onBannerClick(banner)
        }
    }
    GlideImage(
        model = image,
        contentDescription = description,
        modifier = bannerModifier
            .clickable(onClick = onClick),
        contentScale = ContentScale.Crop,
    )
}
