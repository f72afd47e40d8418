/*
 * Identifies an issue and its publication for sharing, and is Parcelable so it can be passed in a
 * Bundle or Intent.
 */
package app.share

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareMagazineEntity(
    val issueId: Int,
    val issueName: String,
    val publicationId: Int,
    val publicationName: String
) : Parcelable
