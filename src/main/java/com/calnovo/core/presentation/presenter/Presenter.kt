/*
 * One lifecycle hook; nothing else is asked of a presenter.
 */
package com.calnovo.core.presentation.presenter

/**
 * A screen's presenter; the screen calls [onDestroy] when it goes away, so the presenter can stop
 * its running work.
 */
interface Presenter {
    fun onDestroy()
}
