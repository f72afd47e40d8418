/*
 * Groups two enum sets of library tab ids under one Serializable sealed type, so either can be an
 * Intent extra.
 */
package com.calnovo.app.library.presentation.model

import java.io.Serializable

sealed interface LibraryTabId : Serializable {

    val name: String

    enum class V1 : LibraryTabId {
        Magazines,
        Bookmarks,
        Downloaded,
        Archived;
    }

    enum class V2 : LibraryTabId {
        Magazines,
        Articles;
    }
}
