/*
 * Creates a CoverImageFragment that carries the item in its arguments, under the key that
 * getExtras reads.
 */
@file:JvmName("CoverImageFragmentKt")

package com.calnovo.sdk.coverimage.presentation

import android.os.Bundle

private const val ARG_COVER_IMAGE_VIEW_ITEM = "ARG_COVER_IMAGE_VIEW_ITEM"

internal fun newInstanceOfImageFragment(
    coverImageViewItem: CoverImageViewItem
): CoverImageFragment {
    val fragment = CoverImageFragment()
    val args = Bundle()
    fragment.arguments = args
    // Putting the item after assigning the bundle still works, because the fragment holds that
    // same Bundle object.
    args.putParcelable(ARG_COVER_IMAGE_VIEW_ITEM, coverImageViewItem)
    return fragment
}
