/*
 * Persists one boolean in SharedPreferences under a fixed key: whether the issue action tutorial
 * has been shown. The singleton scope gives all injection points the same store.
 */
package com.calnovo.app.base.presentation.tutorial

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton
import app.textutil.putBoolean as setBoolean

@Singleton
class TutorialStatusStore @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {
    /**
     * Returns false until true has been stored through setHasShownIssueAction.
     */
    fun hasShownIssueAction() = sharedPreferences.getBoolean(
        KEY_TUTORIAL_HAS_SHOWN_ISSUE_ACTION,
        false
    )

    fun setHasShownIssueAction(value: Boolean) {
        sharedPreferences.setBoolean(KEY_TUTORIAL_HAS_SHOWN_ISSUE_ACTION, value)
    }

    companion object {
        const val KEY_TUTORIAL_HAS_SHOWN_ISSUE_ACTION = "tutorial_has_shown_issue_action"
    }
}
