/*
 * Receives the tab whose fragment the pager adapter has just created.
 */
package com.calnovo.app.home.presentation.view.activity

import app.home.navigation.HomeNavigator

interface FragmentReadyListener {
    fun onFragmentReady(tab: HomeNavigator.NavigationTab)
}
