/*
 * Web view reader for an external article that adds an author name and a share action. The author
 * is read from the saved state when the activity is recreated and from the intent extras
 * otherwise, with an empty string when neither has it. onSaveInstanceState stores the title,
 * author, URL and web view state for the next restore.
 */
package com.calnovo.sdk.reader.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.calnovo.sdk.R
import com.calnovo.sdk.CalnovoPro
import share.Share

internal class ExternalArticleReaderActivity : WebViewReaderActivity() {

	private var authorName: String = ""

	/**
	 * Saved state takes precedence over the launch intent, and authorName is set before the base
	 * class restores its own state.
	 */
	override fun checkRestoringState(savedInstanceState: Bundle?) {
		authorName = if (savedInstanceState != null) {
			getAuthor(savedInstanceState)
		} else {
			intent.extras?.let { getAuthor(it) } ?: ""
		}

		super.checkRestoringState(savedInstanceState)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.setTitle(title)
		setAuthor(outState, authorName)
		outState.setUrl(url)
		// The web view saves its history into the same bundle, after the base class has written
		// its own entries.
		readerWebViewActivity.webview
			.saveState(outState)
	}

	override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
		return if (menuItem.itemId == R.id.item_menu_share) {
			onClickMenuShare()
			true
		} else {
			super.onOptionsItemSelected(menuItem)
		}
	}

	private fun onClickMenuShare() {
		val share = Share(title = title, authorName = authorName, shareLink = url)
		// Without a registered shareActionListener, tapping share does nothing.
		CalnovoPro.sdk().preferences.shareActionListener?.onShare(this, share)
	}

	companion object {

		private const val EXTRA_AUTHOR = "AUTHOR"

		fun getCallingIntent(
			context: Context,
			title: String,
			url: String,
			authorName: String
		) = Intent(context, ExternalArticleReaderActivity::class.java).apply {
			putExtra("TITLE", title)
			putExtra(EXTRA_AUTHOR, authorName)
			putExtra("URL", url)
			// NEW_TASK lets the intent be started from a context that is not an Activity.
			flags = Intent.FLAG_ACTIVITY_NEW_TASK
		}

		private fun getAuthor(bundle: Bundle): String =
			bundle.getString(EXTRA_AUTHOR, "")

		private fun setAuthor(bundle: Bundle, authorName: String) =
			bundle.putString(EXTRA_AUTHOR, authorName)
	}
}
