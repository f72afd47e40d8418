/*
 * Optional ViewState callbacks for enter, exit and release; each default does nothing.
 */
package app.ui.view

import state.ViewState

interface ViewStateListener {
    fun onEnter(view: ViewState) {}
    fun onExit(view: ViewState) {}
    fun onRelease(view: ViewState) {}
}
