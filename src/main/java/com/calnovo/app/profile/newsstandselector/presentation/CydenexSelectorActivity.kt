package com.calnovo.app.profile.newsstandselector.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.calnovo.app.base.presentation.util.rememberWindowSizeClass
import styles.setActivityContent

class CydenexSelectorActivity : BaseActivity() {

  private val viewModel by viewModels<CydenexSelectorViewModel>()

  /**
   * RESULT_OK is set only when the view model records a change, so any other exit, including back,
   * leaves the default result for the caller.
   */
  override fun finish() {
    if (viewModel.cydenexChanged) {
      setResult(Activity.RESULT_OK)
    }
    super.finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setActivityContent {
      val windowSizeClass = rememberWindowSizeClass()

      CydenexSelectorScreen(
        viewModel,
        { onBackPressed() },
        windowSizeClass
      )
    }
  }

  companion object {
    fun getCallingIntent(context: Context): Intent = Intent(
      context,
      CydenexSelectorActivity::class.java
    )
  }
}
