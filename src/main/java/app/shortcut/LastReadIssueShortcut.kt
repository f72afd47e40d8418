/*
 * Keeps one dynamic launcher shortcut that reopens an issue through a deep link. Setting an issue
 * first clears the old shortcut, then builds a view intent from the scheme string and pushes a new
 * shortcut under the fixed id. Clearing rebuilds the dynamic shortcut list without that id, so
 * other dynamic shortcuts stay in place.
 */
package app.shortcut

import app.resources.DrawableResources
import com.calnovo.app.R.string as StringRes
import com.calnovo.app.R.string as StringResources

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

class LastReadIssueShortcut(private val context: Context) : LastReadIssueHandler {
  override fun setLastReadIssue(publicationId: Int, issueId: Int) {
    // Drops any earlier shortcut with this id before the new one is built.
    clearLastReadIssue()

    val deeplinkScheme = context.getString(StringResources.deeplink_scheme)
    val uri = "$deeplinkScheme://$deeplinkScheme.com/reader?publicationId=$publicationId&issueId=$issueId"
    val shortcutIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
      .apply {
        // Closes any activities stacked above an existing instance of the target activity.
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      }

    val shortcut = ShortcutInfoCompat.Builder(context, LAST_READ_ISSUE_SHORTCUT)
      .setShortLabel(context.getString(StringRes.shortcut_read_last_magazine))
      .setIcon(IconCompat.createWithResource(context, DrawableResources.read_last_issue))
      .setIntent(shortcutIntent)
      .build()

    ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)
  }

  override fun clearLastReadIssue() = clearShortcutById(LAST_READ_ISSUE_SHORTCUT)

  private fun clearShortcutById(id: String) {
    // Re-publishes every dynamic shortcut except the one with the given id.
    val currentShortcuts = ShortcutManagerCompat.getDynamicShortcuts(context)
    val newShortcuts = ArrayList<ShortcutInfoCompat>()

    currentShortcuts.forEach {
      if (it.id != id) {
        newShortcuts.add(it)
      }
    }

    // Clearing every dynamic shortcut and then re-adding the filtered list removes only the given
    // id.
    ShortcutManagerCompat.removeAllDynamicShortcuts(context)
    ShortcutManagerCompat.addDynamicShortcuts(context, newShortcuts)
  }

  companion object {
    private const val LAST_READ_ISSUE_SHORTCUT = "scLastReadIssue"
  }
}
