package com.calnovo.app.base.navigator

/** Other name under which callers use [BrowserNavigator]. */
typealias BrowseNavigator = BrowserNavigator
