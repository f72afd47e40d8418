/*
 * Shows the library magazines screen as a standalone activity and builds the Intent that opens it
 * with a publication id, title and tab id. The view model comes from Hilt through viewModels, and
 * the screen is drawn with isInBottomBarFirstPosition set to false.
 */
package com.calnovo.app.library.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import com.calnovo.app.library.presentation.components.LibraryMagazinesScreen
import com.calnovo.app.library.presentation.model.LibraryTabId
import com.calnovo.app.library.presentation.viewmodel.LibraryMagazinesViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.styles.setActivityContent

@AndroidEntryPoint
class PublicationLibraryItemsActivity : LibraryInjectableActivity() {

    /**
     * Created lazily on first access and kept across configuration changes, so the screen gets the
     * same instance after rotation.
     */
    private val viewModel by viewModels<LibraryMagazinesViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActivityContent {
            LibraryMagazinesScreen(
                viewModel = viewModel,
                windowSize = rememberWindowSizeClass(),
                isInBottomBarFirstPosition = false,
            )
        }
    }

    companion object {
        private const val EXTRA_PUBLICATION_TITLE = "PUBLICATION_TITLE"
        private const val EXTRA_LIBRARY_TAB_ID = "LIBRARY_TAB_ID"
        const val EXTRA_PUBLICATION_ID = "PUBLICATION_ID"
        const val REQUEST_CODE_ISSUES_BY_TITLE = 1004

        /**
         * The keys come from the companion constants; only EXTRA_PUBLICATION_ID is public, so
         * other classes can read the publication id by its key.
         */
        fun getCallingIntent(
            context: Context,
            publicationId: Int,
            publicationTitle: String,
            tabId: LibraryTabId
        ): Intent {
            val intent = Intent(context, PublicationLibraryItemsActivity::class.java)
            intent.putExtra(EXTRA_PUBLICATION_ID, publicationId)
            intent.putExtra(EXTRA_PUBLICATION_TITLE, publicationTitle)
            // LibraryTabId is Serializable, so this resolves to the Serializable putExtra
            // overload; a reader must get it back as a Serializable and cast it.
            intent.putExtra(EXTRA_LIBRARY_TAB_ID, tabId)
            return intent
        }
    }
}
