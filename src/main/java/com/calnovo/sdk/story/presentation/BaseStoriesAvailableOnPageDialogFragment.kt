/*
 * Shows, as a dialog, the list of stories available on a page. The stories arrive in the arguments
 * bundle made by createBaseBundle and are read in onCreate, so the fragment must be created with
 * those arguments. onCreateView then inflates the subclass layout, finds recycler_view and
 * attaches whatever the adapter property returns at that moment. The dialog dismisses itself
 * whenever it pauses.
 */
package com.calnovo.sdk.story.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.calnovo.sdk.R
import com.calnovo.sdk.reader.presentation.custom.OnClickStoryItemListener
import com.calnovo.sdk.texttools.presentation.ImmersiveDialogFragment

abstract class BaseStoriesAvailableOnPageDialogFragment : ImmersiveDialogFragment() {

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    protected lateinit var mDataset: ArrayList<StoriesAvailableOnPageViewItem>
    protected var recyclerView: RecyclerView? = null
    /**
     * It is open so that a subclass can build the adapter from its arguments. The base reads it
     * only once, in onCreateView.
     */
    open var adapter: BaseStoriesAvailableOnPageAdapter? = null
    protected abstract fun getLayout(): Int

    var onClickStoryItemListener: OnClickStoryItemListener? = null

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both !! throw if the fragment was created without arguments or without the ARG_STORIES
        // list.
        mDataset = arguments!!.getParcelableArrayList(ARG_STORIES)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val rootView = inflater.inflate(getLayout(), container, false)
        // The subclass layout must contain a view with id recycler_view. If it does not,
        // recyclerView stays null and no adapter is set.
        recyclerView = rootView.findViewById(R.id.recycler_view)

        recyclerView?.adapter = adapter

        return rootView
    }

    override fun onPause() {
        super.onPause()

        // Closes the dialog whenever the host pauses, so it is not showing when the user comes
        // back.
        dismiss()
    }

    @Suppress("DEPRECATION")
    fun initializeOnClickStoryItemListener(
        onClickStoryItemListener: OnClickStoryItemListener?
    ) {
        // A subclass that builds its adapter in onCreateView captures the listener at that moment.
        // Setting it later does not reach rows that already exist.
        this.onClickStoryItemListener = onClickStoryItemListener
    }

    companion object {
        val TAG = BaseStoriesAvailableOnPageDialogFragment::class.java.simpleName
        protected const val ARG_STORIES = "arg_stories"
        protected const val ARG_LAYOUT = "arg_layout"

        @JvmStatic
        @Suppress("DEPRECATION")
        protected fun createBaseBundle(
            stories: List<StoriesAvailableOnPageViewItem>,
            @LayoutRes layout: Int
        ): Bundle {
            val args = Bundle()

            args.putInt(ARG_LAYOUT, layout)
            // The list is copied into an ArrayList because putParcelableArrayList requires one,
            // and the items must be Parcelable.
            args.putParcelableArrayList(ARG_STORIES, ArrayList(stories))

            return args
        }
    }
}
