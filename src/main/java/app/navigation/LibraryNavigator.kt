/*
 * Opens library screens through the IntentDispatcher that it shares with BaseNavigator. It builds
 * each intent from the application context and leaves starting it, or acting on the current
 * activity, to the dispatcher. The opened screen reports back through setResultOk, and the caller
 * receives that result under REQUEST_CODE_ISSUES_BY_TITLE.
 */
package app.navigation

import android.app.Activity
import android.app.Application
import app.navigation2.IntentDispatcher
import com.calnovo.app.base.navigator.BaseNavigator
import com.calnovo.app.library.presentation.model.LibraryTabId
import com.calnovo.app.library.presentation.view.activity.PublicationLibraryItemsActivity
import javax.inject.Inject

class LibraryNavigator @Inject constructor(
    val context: Application,
    val dispatcher: IntentDispatcher
) : BaseNavigator(dispatcher) {

    /**
     * Opens one publication's library items, for a result, remembering the tab it was opened from.
     */
    fun navigateToPublicationLibraryItems(
        publicationId: Int,
        publicationName: String,
        originLabel: LibraryTabId
    ) {
        val intent = PublicationLibraryItemsActivity.getCallingIntent(
            context,
            publicationId,
            publicationName,
            originLabel
        )
        // The request code lets the calling screen's result handler tell this screen's result
        // apart from others.
        dispatcher.startActivityForResult(intent, PublicationLibraryItemsActivity.REQUEST_CODE_ISSUES_BY_TITLE)
    }

    /**
     * Marks the current screen's result as OK without closing it, so the screen that opened it
     * refreshes when it comes back.
     */
    fun setResultOk() {
        dispatcher.send { activity -> activity.setResult(Activity.RESULT_OK) }
    }
}
