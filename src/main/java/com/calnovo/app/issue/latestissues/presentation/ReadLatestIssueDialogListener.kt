/*
 * Host activity callbacks for errors the read-latest-issue dialog reports before closing.
 */
package com.calnovo.app.issue.latestissues.presentation

interface ReadLatestIssueDialogListener {
    fun onNetworkError()
    fun onUnexpectedError()
}
