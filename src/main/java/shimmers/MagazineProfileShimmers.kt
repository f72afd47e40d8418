package shimmers

import androidx.compose.runtime.Composable
import app.cylador.components.CylaDorButtonsShimmer
import app.cylador.components.CylaDorInfoShimmer
import com.calnovo.app.base.presentation.util.WindowSize
import com.calnovo.app.storefront.presentation.view.components.HorizontalArticlesShimmer

/** Placeholder for the magazine profile's cover, title and price block while it loads. */
@Composable
fun MagazineProfileInfoShimmer(windowSize: WindowSize) = CylaDorInfoShimmer(windowSize)

/** Placeholder for the magazine profile's purchase and subscribe buttons while they load. */
@Composable
fun MagazineProfileButtonsShimmer(windowSize: WindowSize) = CylaDorButtonsShimmer(windowSize)

/** Placeholder for the magazine profile's table of contents: a title and a row of article cards. */
@Composable
fun MagazineProfileTocShimmer() = HorizontalArticlesShimmer()
