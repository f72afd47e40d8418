/*
 * Builds the view-all intent from the held context and the chosen tab, then passes it to
 * IntentDispatcher.startActivity; nothing is kept between calls.
 */
package explore

import android.content.Context
import app.navigation2.IntentDispatcher
import com.calnovo.app.explore.model.ExploreTab
import com.calnovo.app.explore.presentation.view.ExploreViewAllActivity
import javax.inject.Inject

/**
 * Opens the explore screens from other parts of the app.
 */
class ExploreNavigator @Inject constructor(
    private val context: Context,
    private val dispatcher: IntentDispatcher,
) {
    /** Opens the full list of one explore tab (featured or latest articles). */
    fun navigateToFeaturedArticlesList(exploreTab: ExploreTab) {
        dispatcher.startActivity(ExploreViewAllActivity.getCallingIntent(context, exploreTab))
    }
}
