/*
 * A Parcelable list of CSS strings that is attached to each Full article.
 */
package com.calnovo.sdk.article.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Template(
    val cssList: List<String>
) : Parcelable
