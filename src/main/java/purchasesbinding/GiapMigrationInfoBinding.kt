/*
 * Hand-written view binding. The inflate methods create the layout and pass it to bind, which
 * looks up the required toolbar and wraps the root. A missing view fails at bind time.
 */
package purchasesbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.calnovo.app.R
import com.calnovo.core.presentation.view.CalnovoToolbar

/** The views of layout/activity_giap_migration_info.xml. */
class GiapMigrationInfoBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val toolbar: CalnovoToolbar,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): GiapMigrationInfoBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): GiapMigrationInfoBinding {
            // Always inflated unattached; attaching is done just below, so the same root is
            // returned either way.
            val root = inflater.inflate(R.layout.activity_giap_migration_info, parent, false)
            // When the parent is null, the root stays detached even if attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): GiapMigrationInfoBinding {
            // A layout without the toolbar throws with the resource name in the message, rather
            // than failing later on use.
            val toolbar = rootView.findViewById<CalnovoToolbar>(R.id.toolbar)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(R.id.toolbar)
                )
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return GiapMigrationInfoBinding(rootView as LinearLayout, toolbar)
        }
    }
}
