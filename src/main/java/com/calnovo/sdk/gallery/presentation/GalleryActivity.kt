/*
 * Shows a full-screen, swipeable gallery of the images passed in the launching intent.
 * getCallingIntent packs an image list and an image name into extras. onCreate reads them back,
 * inflates the layout, builds a pager adapter over the list and jumps to the page whose image name
 * matches. A page counter label follows every page change, and a stored brightness value is
 * applied when one exists. The call order in onCreate matters, because setData needs both the list
 * from getExtras and the binding from setViews.
 */
package com.calnovo.sdk.gallery.presentation

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewpager.widget.ViewPager
import com.calnovo.sdk.R
import com.calnovo.sdk.base.presentation.utils.setScreenBrightness
import com.calnovo.sdk.databinding.ZsdkActivityGalleryBinding
import com.calnovo.sdk.gallery.presentation.model.GalleryImage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GalleryActivity : Hilt_GalleryActivity() {
    private lateinit var galleryActivity: ZsdkActivityGalleryBinding
    private lateinit var galleryImageList: ArrayList<GalleryImage>
    private var imageId: String? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * galleryImageList is assigned only inside this block, so setData depends on the activity
     * being started with the extras that getCallingIntent supplies.
     */
    private fun getExtras() {
        intent.extras?.let { extras ->
            imageId = getImageName(extras)
            galleryImageList = getGalleryImageList(extras)
        }
    }

    private fun setData() {
        val galleryFragmentStatePagerAdapter = GalleryFragmentStatePagerAdapter(
            supportFragmentManager,
            galleryImageList,
        )
        galleryActivity.viewPager.adapter = galleryFragmentStatePagerAdapter
        galleryActivity.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                galleryActivity.tvNumPages.text = getString(
                    R.string.photo_gallery_left,
                    position + 1,
                    galleryActivity.viewPager.adapter?.count,
                )
            }
        })
        // The listener above does not fire for the initial page, so the label is set to page 1
        // here. Because the listener is registered before currentItem is changed below, a jump
        // updates the label too: with 5 images and a match at index 2, it then reads page 3 of 5.
        galleryActivity.tvNumPages.text = getString(
            R.string.photo_gallery_left,
            1,
            galleryActivity.viewPager.adapter?.count,
        )
        // getItemPosition is used here as a name-to-index lookup. An empty name skips the lookup
        // and leaves the pager on the first page.
        imageId?.let {
            if (it.isNotEmpty()) {
                galleryActivity.viewPager.currentItem =
                    galleryFragmentStatePagerAdapter.getItemPosition(it)
            }
        }
    }

    private fun setViews() {
        galleryActivity = ZsdkActivityGalleryBinding.inflate(layoutInflater)
        setContentView(galleryActivity.root)
        galleryActivity.tvCloseText.setOnClickListener { finish() }
        galleryActivity.ivCloseButton.setOnClickListener { finish() }
    }

    private fun setupScreenBrightness() {
        // -1 marks that no brightness was stored. Any other value is passed on to
        // setScreenBrightness.
        sharedPreferences.getInt("calnovo_reader_screen_brightness", -1).let {
            if (it != -1) setScreenBrightness(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getExtras()
        setViews()
        setData()
        setupScreenBrightness()
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume, so keep-screen-on and fullscreen are applied again each time the
        // activity returns to the foreground.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    companion object {
        private const val EXTRA_GALLERY_IMAGE_LIST = "GALLERY_IMAGE_LIST"
        private const val EXTRA_IMAGE_NAME = "IMAGE_NAME"

        /**
         * The !! throws when the intent lacks the list extra.
         */
        private fun getGalleryImageList(bundle: Bundle) = bundle.getParcelableArrayList<GalleryImage>(
            EXTRA_GALLERY_IMAGE_LIST,
        )!!

        /**
         * A missing name becomes an empty string, which setData treats as having no target page.
         */
        private fun getImageName(bundle: Bundle): String = bundle.getString(EXTRA_IMAGE_NAME, "")

        fun getCallingIntent(
            context: Context,
            galleryImageList: List<GalleryImage>,
            imageName: String,
        ) = Intent(context, GalleryActivity::class.java)
            .apply {
                putExtra(EXTRA_IMAGE_NAME, imageName)
                // The list is copied into an ArrayList because putParcelableArrayListExtra accepts
                // only that type.
                putParcelableArrayListExtra(EXTRA_GALLERY_IMAGE_LIST, ArrayList(galleryImageList))
                // NEW_TASK lets callers start the gallery from a Context that is not an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
    }
}
