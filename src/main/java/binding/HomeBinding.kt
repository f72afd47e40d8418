/*
 * Holds typed references to the home layout's coordinator, pager and bottom bar. Both inflate
 * overloads end in bind, which casts the root and looks up the two child views by id, throwing if
 * either is absent.
 */
package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.calnovo.app.R
import com.calnovo.app.home.presentation.view.CalnovoBottomNavigationView
import com.calnovo.app.home.presentation.view.activity.HomeViewPager

/** The views of layout/activity_home.xml. */
class HomeBinding private constructor(
    private val rootView: CoordinatorLayout,
    @JvmField val coordinatorLayout: CoordinatorLayout,
    @JvmField val viewPager: HomeViewPager,
    @JvmField val bottomBar: CalnovoBottomNavigationView,
) : ViewBinding {

    override fun getRoot(): CoordinatorLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): HomeBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): HomeBinding {
            // The layout is inflated with attachToParent false so the root view itself is
            // returned; attaching is done on the next line, and only when a parent is given.
            val root = inflater.inflate(R.layout.activity_home, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): HomeBinding {
            // The root is the coordinator itself, so it fills both rootView and coordinatorLayout.
            // A root of any other type fails this cast with a ClassCastException.
            val coordinator = rootView as CoordinatorLayout
            // A missing id throws at bind time with the resource's name in the message, rather
            // than leaving a null field to fail later.
            fun <T : View> find(id: Int): T = rootView.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            return HomeBinding(coordinator, coordinator, find(R.id.view_pager), find(R.id.bottom_bar))
        }
    }
}
