/*
 * Fills the titled list with a CalnovoItemAdapter and pushes each new list state into it; the
 * adapter is built during base construction with null code, type and title.
 */
package com.calnovo.app.base.presentation.adapter

import android.content.Context
import android.util.AttributeSet
import app.model.BaseRecyclerItem
import items.ItemListState

class TitledCalnovoRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseTitledRecyclerView(context, attrs, defStyle) {

    private lateinit var mAdapter: CalnovoItemAdapter
    private lateinit var mDataset: MutableList<BaseRecyclerItem>

    private var mOnItemClickListener: CalnovoItemAdapter.ItemClickListener? = null

    override fun initAdapter() {
        // The adapter gets this same list instance, so clearing and refilling it in updateDataset
        // changes the adapter's data directly.
        mDataset = ArrayList()

        mAdapter = CalnovoItemAdapter(
            context,
            mDataset as ArrayList<BaseRecyclerItem>,
            mOnItemClickListener,
            listCode,
            type,
            title
        )

        val calnovoRecycler = binding.recyclerView
        calnovoRecycler.adapter = mAdapter
    }

    fun setOnItemClickListener(mOnItemClickListener: CalnovoItemAdapter.ItemClickListener?) {
        this.mOnItemClickListener = mOnItemClickListener
        mAdapter.setOnClickItemListener(mOnItemClickListener)
    }

    fun updateDataset(calnovoBaseList: ItemListState, listViewTypeId: Int) {
        super.updateDataset(calnovoBaseList)

        this.listViewTypeId = listViewTypeId
        // Null type and code become empty strings, so a null code still passes the adapter's
        // non-null check, while a null name makes issue taps do nothing.
        mAdapter.setType(calnovoBaseList.type ?: "")
        mAdapter.setListCode(calnovoBaseList.code ?: "")
        mAdapter.setTitle(calnovoBaseList.name)
        mDataset.clear()
        mDataset.addAll(calnovoBaseList.items)
        mAdapter.notifyDataSetChanged()
    }
}
