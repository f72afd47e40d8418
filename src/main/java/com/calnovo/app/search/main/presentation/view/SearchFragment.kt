/*
 * Hosts the search screen as a Compose view whose navigation host gets the window size class and
 * the top-bar view model. The controller created in composition is kept in a field so
 * navigateToResults can open results from outside composition. Once the view is destroyed,
 * navigateToResults drops any further requests.
 */
package com.calnovo.app.search.main.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.styles.createComposeView
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.home.presentation.view.activity.HomeView
import com.calnovo.app.search.main.presentation.viewmodel.SearchTopBarViewModel

internal class SearchFragment : SearchFragmentBase() {

    companion object {
        fun newInstance() = SearchFragment()
    }

    private val topBarViewModel: SearchTopBarViewModel by viewModels()
    /**
     * Null until the view is composed and again after onDestroyView.
     */
    private var navController: NavHostController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = createComposeView {
        navController = rememberNavController().also { navController ->
            val windowSizeClass = rememberWindowSizeClass(requireActivity())
            SearchNavHost(
                navController = navController,
                model = topBarViewModel,
                size = windowSizeClass,
                navigateToResults = ::navigateToResults,
            )
            // Once the graph is set, the home screen hands over a search query it was started with.
            LaunchedEffect(navController) { (activity as? HomeView)?.onSearchFragmentLoaded() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        navController = null
    }

    /**
     * For example, "a" is dropped, while " ab " passes unchanged because the length check counts
     * spaces.
     */
    fun navigateToResults(query: String?) {
        // Blank queries and queries shorter than two characters are ignored
        val searchTerm = query?.takeIf { !it.isBlank() && it.length >= 2 } ?: return
        // Returning here, before updateQuery, keeps the top-bar query unchanged when no navigation
        // happens.
        val navController = navController ?: return
        topBarViewModel.updateQuery(searchTerm)
        // Qualified to name the package-level function rather than this member.
        com.calnovo.app.search.main.presentation.view.navigateToResults(navController, searchTerm)
    }
}
