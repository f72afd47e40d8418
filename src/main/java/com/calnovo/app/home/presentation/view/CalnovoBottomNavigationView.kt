/*
 * Extends the material bottom navigation bar with lookups by menu id, reading the item views from
 * the menu view held as its child 0. Callers can test whether an action is shown, read the
 * selected id, list every tab id in child order, and select a tab by simulating a click on its
 * item view.
 */
package com.calnovo.app.home.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.IdRes
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

class CalnovoBottomNavigationView : BottomNavigationView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Scans the menu view's item views in order and returns the first whose id matches, or null
     * when no item has that id.
     */
    private fun getMenuItem(@IdRes id: Int): BottomNavigationItemView? {
        for (j in 0 until (getChildAt(0) as BottomNavigationMenuView).childCount) {
            val mItem = (getChildAt(0) as BottomNavigationMenuView).getChildAt(j) as BottomNavigationItemView
            if (mItem.id == id) {
                return mItem
            }
        }
        return null
    }

    fun actionIsShownInBottomBar(@IdRes id: Int): Boolean {
        val menuItem = getMenuItem(id)
        // An item that exists but is invisible or gone counts as not shown.
        return menuItem != null && menuItem.visibility == View.VISIBLE
    }

    @IdRes
    fun getCurrentTabMenuId() = selectedItemId

    fun getTabIds(): List<Int> {
        val mutableListOf = mutableListOf<Int>()
        for (i in 0 until (getChildAt(0) as BottomNavigationMenuView).childCount) {
            val mItem = (getChildAt(0) as BottomNavigationMenuView).getChildAt(i) as BottomNavigationItemView
            mutableListOf.add(mItem.id)
        }
        return mutableListOf
    }

    fun selectTabByMenuId(@IdRes id: Int) {
        // Does nothing when the id has no item view; otherwise the click runs the bar's own item
        // handling, and then the view is marked selected.
        getMenuItem(id)?.run {
            performClick()
            isSelected = true
        }
    }
}
