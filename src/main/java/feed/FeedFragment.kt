/*
 * A Compose-hosted fragment whose two flags live only in its arguments bundle: newInstance writes
 * them and the getters read them through requireArguments, so they survive recreation, while an
 * instance made with the bare constructor throws once its view is built.
 */
package feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import app.styles.createComposeView
import com.calnovo.multicontent.feed.presentation.components.FeedContent
import com.calnovo.multicontent.feed.presentation.components.FeedTopBar
import com.calnovo.multicontent.feed.presentation.viewmodel.FeedViewModel

/**
 * The RSS feed tab: its top bar and the feed. Build it with [newInstance].
 */
class FeedFragment : Hilt_FeedFragment() {

    private val showBack: Boolean
        get() = requireArguments().getBoolean(SHOW_BACK_KEY)

    private val showMenu: Boolean
        get() = requireArguments().getBoolean(SHOW_MENU_KEY)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = createComposeView {
        val viewModel: FeedViewModel = hiltViewModel()
        Column {
            // Up goes through the back dispatcher so registered back callbacks run as they would
            // for a system back press.
            FeedTopBar(
                showBack = showBack,
                showMenu = showMenu,
                onUpClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
            )
            FeedContent(viewModel)
        }
    }

    companion object {
        /**
         * Keys carry the class name as prefix, e.g. FeedFragment_showBack; a missing key reads as
         * false.
         */
        private val SHOW_BACK_KEY = FeedFragment::class.simpleName + "_showBack"
        private val SHOW_MENU_KEY = FeedFragment::class.simpleName + "_showMenu"

        fun newInstance(showBack: Boolean, showMenu: Boolean) = FeedFragment().apply {
            arguments = bundleOf(SHOW_BACK_KEY to showBack, SHOW_MENU_KEY to showMenu)
        }
    }
}
