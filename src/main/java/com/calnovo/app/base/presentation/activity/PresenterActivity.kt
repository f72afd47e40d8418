/*
 * Ties a presenter's lifetime to the activity: when the activity is destroyed, any presenter it
 * exposes is destroyed too.
 */
package com.calnovo.app.base.presentation.activity

import com.calnovo.core.presentation.presenter.Presenter

/**
 * Abstracts common presenter-related behavior.
 */
abstract class PresenterActivity : BaseActivityOld() {
    abstract val presenter: Presenter?

    public override fun onDestroy() {
        super.onDestroy()
        if (presenter != null) {
            presenter?.onDestroy()
        }
    }
}
