package com.calnovo.sdk.story.presentation

import android.os.Bundle
import com.calnovo.sdk.story.presentation.model.StoryAdViewItem

private const val ARG_AD = "ARG_AD"

fun newInstanceOfAdFragment(ad: StoryAdViewItem): StoryAdViewFragment {
    return StoryAdViewFragment().apply {
        arguments = Bundle().apply {
            // Kept in the arguments so the ad is restored when Android recreates the fragment.
            putParcelable(ARG_AD, ad)
        }
    }
}
