/*
 * Gives typed access to the toolbar layout. inflate builds the tree and hands the root to bind,
 * which resolves each child once into a field. The required helper at the end is shared with the
 * dialog binding: it searches the whole subtree under the given view by id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.calnovo.app.R

/** The views of layout/toolbar.xml. */
class ToolbarBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val toolbarActionBack: ImageButton,
    @JvmField val toolbarImage: ImageView,
    @JvmField val toolbarLogoText: TextView,
    @JvmField val toolbarTitle: TextView,
    @JvmField val topSearchview: SearchView,
    @JvmField val toolbarActionFilter: ImageButton,
    @JvmField val toolbarActionSort: ImageButton,
    @JvmField val toolbarActionShare: ImageButton,
    @JvmField val toolbarActionFollowPublication: ImageButton,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ToolbarBinding = inflate(inflater, null, false)

        /** Inflates unattached, then adds the root to parent when attachToParent is set. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ToolbarBinding {
            // The parent is used only for layout params here. Attaching happens on the next line,
            // and only with a non-null parent.
            val root = inflater.inflate(R.layout.toolbar, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * The generic type of required is inferred from each constructor parameter, so the cast to
         * ImageButton, SearchView and the other types is checked only at run time and throws
         * ClassCastException on a mismatch. The root must be a ConstraintLayout.
         */
        @JvmStatic
        fun bind(rootView: View): ToolbarBinding = ToolbarBinding(
            rootView as ConstraintLayout,
            rootView.required(R.id.toolbar_action_back),
            rootView.required(R.id.toolbar_image),
            rootView.required(R.id.toolbar_logo_text),
            rootView.required(R.id.toolbar_title),
            rootView.required(R.id.top_searchview),
            rootView.required(R.id.toolbar_action_filter),
            rootView.required(R.id.toolbar_action_sort),
            rootView.required(R.id.toolbar_action_share),
            rootView.required(R.id.toolbar_action_follow_publication),
        )
    }
}

/** The child with this id, or a NullPointerException naming the missing id (as view binding does). */
internal fun <T : View> View.required(id: Int): T =
    findViewById<T>(id) ?: throw NullPointerException(
        "Missing required view with ID: " + resources.getResourceName(id)
    )
