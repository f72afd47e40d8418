/*
 * Gives typed access to the authentication layout. inflate builds the view tree and hands its root
 * to bind, which wraps it in a binding whose root is also the fragment container.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.calnovo.app.R

/** The views of layout/activity_authentication.xml: a single fragment container. */
class ActivityAuthenticationBinding private constructor(
    private val rootView: FrameLayout,
    @JvmField val fragmentContainer: FrameLayout,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityAuthenticationBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): ActivityAuthenticationBinding {
            // The parent is passed so the root gets its layout params, but it is attached only
            // below when asked. With a null parent nothing is added, even if attachToParent is
            // true.
            val root = inflater.inflate(R.layout.activity_authentication, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ActivityAuthenticationBinding {
            // Both fields are the same FrameLayout. A root of any other type throws
            // ClassCastException here.
            val frame = rootView as FrameLayout
            return ActivityAuthenticationBinding(frame, frame)
        }
    }
}
