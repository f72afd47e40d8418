/*
 * Presenter operations the restore screen calls: the button click and the account email chosen in
 * the picker, plus lifecycle and task cancellation.
 */
package com.calnovo.app.purchases.restore.presentation

import com.calnovo.core.presentation.coroutine.CoroutineTask
import com.calnovo.core.presentation.presenter.Presenter

interface RestorePurchasesPresenterContract : Presenter {

    override fun onDestroy()

    fun cancelTask(coroutineTask: CoroutineTask)

    fun onRestorePurchasesClick()

    fun onGoogleAccountToRestoreSelected(email: String)
}
