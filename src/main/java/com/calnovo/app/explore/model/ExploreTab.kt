/*
 * Sealed base for explore tabs, which can be parcelled or serialized and expose an id and a label.
 */
package com.calnovo.app.explore.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Suppress("PackageNaming")
@Parcelize
sealed class ExploreTab : Parcelable, Serializable {
    abstract val pageId: Long
    abstract val tabName: String
}
