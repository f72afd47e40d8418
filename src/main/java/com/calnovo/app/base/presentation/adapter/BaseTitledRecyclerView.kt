/*
 * Provides a titled, horizontally scrolling list view whose adapter is supplied by a subclass.
 * Construction inflates the layout, configures the recycler and then calls the subclass's
 * initAdapter, all before any subclass property initializers run. The list code and type come from
 * updateDataset and the title from its setter. The view-all link reports those values to a
 * registered listener, but only while the view is attached.
 */
package com.calnovo.app.base.presentation.adapter

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TitledRecyclerViewBinding
import app.resources.DimenResources
import com.calnovo.app.R.string as StringRes
import app.ui.SpacingItemDecoration
import common.SectionModel as BaseItemList
import android.view.LayoutInflater

abstract class BaseTitledRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Null until setup inflates the layout; the binding getter throws if it is read before that.
     */
    private var _binding: TitledRecyclerViewBinding? = null

    protected val binding: TitledRecyclerViewBinding
        get() = _binding!!

    /**
     * Writes straight to the title text view, so it depends on setup having already run, which
     * init ensures.
     */
    var title: String? = null
        set(value) {
            binding.tvTitle.text = value
            field = value
        }

    protected var listCode: String? = null
    protected var listViewTypeId: Int = 0
    protected var type: String? = null
    private var viewAllClickedListener: ViewAllClickedListener? = null

    init {
        setup()
    }

    protected open fun setup() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        _binding = TitledRecyclerViewBinding.inflate(inflater, this, true)
        initRecycler()

        // Removes every '>' character from the view-all string before using it as the spoken
        // description.
        binding.tvViewAll.contentDescription = context.resources.getString(StringRes.view_all).replace(">", "")
    }

    private fun initRecycler() {
        val recycler = binding.recyclerView
        val appContext = recycler.context
        val separatorSpace = DimenResources.horizontal_item_space
        val separator = SpacingItemDecoration(appContext, separatorSpace)
        recycler.layoutManager = LinearLayoutManager(appContext, RecyclerView.HORIZONTAL, false)
        recycler.addItemDecoration(separator)
        // Turns off nested scrolling so the horizontal list does not take part in a parent's
        // nested scroll.
        recycler.isNestedScrollingEnabled = false
        initAdapter()
    }

    abstract fun initAdapter()

    fun setOnViewAllClickedListener(viewAllClickedListener: ViewAllClickedListener?) {
        this.viewAllClickedListener = viewAllClickedListener
    }

    fun updateDataset(baseItem: BaseItemList) {
        listCode = baseItem.code
        type = baseItem.type
    }

    /**
     * The handler reads type, title, list code and listener when clicked, so later updates apply
     * without re-registering it; the click does nothing unless all four are non-null.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.tvViewAll.setOnClickListener {
            val type = type
            val title = title
            val listCode = listCode
            val clickedListener = viewAllClickedListener
            if (type != null && title != null && listCode != null && clickedListener != null) {
                clickedListener.onViewAllClicked(listCode, title, type, listViewTypeId)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        binding.tvViewAll.setOnClickListener(null as OnClickListener?)
    }

    interface ViewAllClickedListener {
        fun onViewAllClicked(listCode: String, title: String, type: String, listViewTypeId: Int)
    }
}
