/*
 * Declares the screen operations the home UI exposes: blocking progress, errors, switching to
 * storefront or library, reloading tabs, and opening the reader.
 */
package com.calnovo.app.home.presentation.view.activity

interface HomeView {
    fun showBlockingProgress()
    fun hideBlockingProgress()
    fun showUnexpectedError()
    fun openStorefront()
    fun goToLibrary()
    fun reloadAllTabs()
    fun onSearchFragmentLoaded()
    fun openReader(
        pubId: Int,
        issueId: Int,
        adsPlatformId: Int?,
        targetingSetId: Int?
    )
}
