/*
 * A ViewStateListener that also exposes its Android View, typed as T.
 */
package app.ui.view

import android.view.View

interface ViewStateHost<T : View> : ViewStateListener {
    fun getView(): T
}
