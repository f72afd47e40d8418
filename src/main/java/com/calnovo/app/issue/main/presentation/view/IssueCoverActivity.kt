/*
 * Shows a screen with a single cover image and a toolbar titled with the publication name, both
 * taken from the launching intent. Callers build that intent with getCallingIntent, which stores
 * the two strings under private keys. onCreate inflates the binding, sets it as content,
 * configures the toolbar and then loads the image URL built by ImageUrlHelper into the cover view.
 * Missing extras become empty strings.
 */
package com.calnovo.app.issue.main.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.IssueCoverBinding
import com.calnovo.app.R.id as ViewIds
import com.calnovo.core.presentation.view.CalnovoToolbar
import app.textutil.ImageLoader
import app.textutil.ImageUrlHelper

class IssueCoverActivity : IssueCoverBaseActivity() {

    companion object {
        private const val EXTRA_PUBLICATION_NAME = "PUBLICATION_NAME"
        private const val EXTRA_ISSUE_COVER_IMAGE = "ISSUE_COVER_IMAGE"
        const val REQUEST_CODE_ISSUE_COVER = 1020

        /**
         * getString with a default returns "" when the key is absent.
         */
        private fun getPublicationName(bundle: Bundle): String =
            bundle.getString(EXTRA_PUBLICATION_NAME, "")

        private fun getIssueCoverImage(bundle: Bundle): String =
            bundle.getString(EXTRA_ISSUE_COVER_IMAGE, "")

        fun getCallingIntent(
            context: Context,
            publicationName: String,
            issueCoverImage: String
        ): Intent {
            return Intent(context, IssueCoverActivity::class.java).apply {
                putExtra(EXTRA_PUBLICATION_NAME, publicationName)
                putExtra(EXTRA_ISSUE_COVER_IMAGE, issueCoverImage)
            }
        }
    }

    private lateinit var issueCoverActivity: IssueCoverBinding
    private lateinit var toolbar: CalnovoToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getViews must run before setData, which reads the lateinit binding and would throw if it
        // were not yet set.
        getViews()
        setData()
    }

    private fun getViews() {
        issueCoverActivity = IssueCoverBinding.inflate(layoutInflater)
        val view = issueCoverActivity.root
        setContentView(view)
        // setToolbar runs after setContentView, so the toolbar view can be found in the inflated
        // layout.
        setToolbar()
    }

    private fun setData() {
        // Without extras, an empty path is still passed to ImageUrlHelper and the loader.
        val coverImage = intent.extras?.let { getIssueCoverImage(it) } ?: ""
        ImageLoader.load(issueCoverActivity.coverImageview, ImageUrlHelper.getImageUrl(coverImage))
    }

    private fun setToolbar() {
        var title = ""
        intent.extras?.let { bundle ->
            title = getPublicationName(bundle)
        }
        // The non-null assertion throws if the layout has no view with this id.
        toolbar = findViewById<CalnovoToolbar>(ViewIds.toolbar)!!
        toolbar
            .attachToActivity(this)
            .showHomeAsUp(true)
            .showScreenTitle(true)
            .setScreenTitle(title)
    }
}
