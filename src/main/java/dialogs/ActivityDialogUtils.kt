/*
 * Forwards each call unchanged to the matching activity extension in app.textutil, so callers can
 * reach them through one object; it keeps no state and adds no checks of its own.
 */
package dialogs

import android.app.Activity
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import app.textutil.applyStatusBarColor
import app.textutil.dismissProgressDialogLater
import app.textutil.showProgressDialog

/**
 * Activity chrome helpers: the status bar colour and the blocking progress dialog.
 */
object ActivityDialogUtils {
    fun setStatusBarColor(activity: Activity, @ColorInt color: Int) = activity.applyStatusBarColor(color)

    fun showProgress(activity: AppCompatActivity, cancelable: Boolean) = activity.showProgressDialog(cancelable)

    fun hideProgress(activity: AppCompatActivity) = activity.dismissProgressDialogLater()
}
