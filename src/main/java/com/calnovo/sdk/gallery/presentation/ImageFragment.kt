/*
 * Displays one gallery image in a zoomable image view. newInstanceOfImageFragment stores the
 * GalleryImage in the fragment arguments. onCreate reads it back, onCreateView inflates the
 * binding, and onActivityCreated loads the image and sets up zooming. The image source is the URL
 * that matches the current orientation, or the other URL when that one is empty. It is loaded as a
 * local file when such a file exists, and otherwise through getHttpsPath.
 */
package com.calnovo.sdk.gallery.presentation

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calnovo.sdk.databinding.ZsdkFragmentImageBinding
import com.calnovo.sdk.gallery.presentation.model.GalleryImage
import imageloading.getHttpsPath
import imageloading.loadImage
import imageloading.toUri
import java.io.File

private const val EXTRA_GALLERY_IMAGE = "EXTRA_GALLERY_IMAGE"

private const val MIN_SCALE = 0.9f

fun newInstanceOfImageFragment(galleryImage: GalleryImage) = ImageFragment()
    .apply {
        arguments = Bundle().apply {
            putParcelable(EXTRA_GALLERY_IMAGE, galleryImage)
        }
    }

class ImageFragment : Fragment() {
    private var _binding: ZsdkFragmentImageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private var galleryImage: GalleryImage? = null

    private fun getExtras() {
        arguments?.let {
            galleryImage = it.getParcelable(EXTRA_GALLERY_IMAGE)
        }
    }

    @Suppress("ReturnCount")
    private fun getImageUrl(): String {
        // Example: in portrait with a null portraitUrl and a non-empty landscapeUrl, the landscape
        // URL is returned. When there is no image or both URLs are null, the result is an empty
        // string.
        return galleryImage?.let { galleryImage ->
            when (resources.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    if (!galleryImage.portraitUrl.isNullOrEmpty()) {
                        galleryImage.portraitUrl ?: ""
                    } else {
                        galleryImage.landscapeUrl ?: ""
                    }
                }
                else -> {
                    if (!galleryImage.landscapeUrl.isNullOrEmpty()) {
                        galleryImage.landscapeUrl ?: ""
                    } else {
                        galleryImage.portraitUrl ?: ""
                    }
                }
            }
        } ?: ""
    }

    private fun setData() = with(binding) {
        val file = File(getImageUrl())
        if (file.exists()) {
            imageView.loadImage(file.toUri())
        } else {
            imageView.loadImage(getImageUrl().getHttpsPath())
        }
        // Whenever a new drawable is set, a scale below MIN_SCALE is raised to it at once, with a
        // duration of 0.
        imageView.setOnDrawableChangedListener {
            if (imageView.scale < MIN_SCALE) {
                imageView.zoomTo(
                    MIN_SCALE,
                    0,
                )
            }
        }
        // Built-in double-tap zoom is turned off, so only the listener below decides what a double
        // tap does.
        imageView.setDoubleTapEnabled(false)
        imageView.setDoubleTapListener {
            // The float comparison is exact. At 0.9 a double tap zooms to maxScale. At any other
            // scale, for example 1.0 after a pinch, it zooms back to 0.9.
            if (imageView.scale == MIN_SCALE) {
                imageView.zoomTo(
                    imageView.maxScale,
                    500,
                )
            } else {
                imageView.zoomTo(
                    MIN_SCALE,
                    500,
                )
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getExtras()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ZsdkFragmentImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding reference is dropped so the destroyed view hierarchy is not kept alive by
        // the fragment.
        _binding = null
    }
}
