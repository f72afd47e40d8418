/*
 * Gives a ViewPager one ImageFragment per GalleryImage, created by list index. getItemPosition is
 * used as a lookup from an image name to its index and expects a String argument.
 */
package com.calnovo.sdk.gallery.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.calnovo.sdk.gallery.presentation.model.GalleryImage

class GalleryFragmentStatePagerAdapter(
    fragmentManager: FragmentManager?,
    private val galleryImageList: List<GalleryImage>,
) : FragmentStatePagerAdapter(fragmentManager!!) {

    override fun getCount() = galleryImageList.size

    override fun getItem(position: Int): Fragment {
        return newInstanceOfImageFragment(galleryImageList[position])
    }

    override fun getItemPosition(obj: Any): Int {
        val imageName = obj as String
        // Falls back to the first page when no image matches
        return galleryImageList
            .indexOfFirst {
                imageName == it.imageName
            }
            .coerceAtLeast(0)
    }
}
