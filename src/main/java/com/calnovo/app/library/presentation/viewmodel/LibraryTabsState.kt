/*
 * Wraps a read-only list of library tabs in one state object.
 */
package com.calnovo.app.library.presentation.viewmodel

class LibraryTabsState(val tabs: List<LibraryTab>)
