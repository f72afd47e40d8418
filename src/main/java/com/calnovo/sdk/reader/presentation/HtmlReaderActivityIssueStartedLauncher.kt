/*
 * Keeps the issue-started subscription running only while the activity is resumed.
 */
package com.calnovo.sdk.reader.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal fun BaseReaderActivity.subscribeIssueStartedWhenResumed(activity: HtmlReaderActivity) =
    lifecycleScope.launch {
        // Cancelled when the activity leaves RESUMED and relaunched each time it returns to it.
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            subscribeIssueStarted(activity)
        }
    }
