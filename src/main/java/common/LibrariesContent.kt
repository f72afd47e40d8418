/*
 * Shows the bundled-library list: LibrariesContent starts from an empty list, loads the
 * definitions off the main thread and renders one row per library. loadLibraries finds the raw
 * resource by name, parses it with the AboutLibraries builder and sorts it; LibraryRow prints only
 * the lines that have content; openUrl hands a website to whatever app handles a view intent.
 * Missing or malformed data yields an empty list, and a failed launch is ignored.
 */
package common

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.entity.Library
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The third-party libraries bundled in the app, with their versions and licenses, read from the
 * "aboutlibraries" raw resource (AboutLibraries' generated definitions). A tap opens the library's
 * website when it has one. Without that resource the list is empty.
 */
@Composable
fun LibrariesContent(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // produceState is keyed on context, so loading reruns only when the context changes; until it
    // finishes the list is empty.
    val libraries by produceState(initialValue = emptyList<Library>(), context) {
        value = withContext(Dispatchers.IO) { loadLibraries(context) }
    }
    LazyColumn(modifier = modifier.fillMaxSize()) {
        // Keys in a lazy list must be distinct, so each library's uniqueId must be unique.
        items(libraries, key = { it.uniqueId }) { library ->
            LibraryRow(library) { url -> openUrl(context, url) }
            Divider()
        }
    }
}

@Composable
private fun LibraryRow(library: Library, onOpen: (String) -> Unit) {
    val website = library.website
    // The whole row is the tap target, enabled only for a non-blank website; clickable comes
    // before padding, so the padded area responds too.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = !website.isNullOrBlank()) { website?.let(onOpen) }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Text(
            text = library.name,
            style = MaterialTheme.typography.subtitle1,
            fontWeight = FontWeight.Bold
        )
        library.artifactVersion?.takeIf { it.isNotBlank() }?.let {
            Text(text = it, style = MaterialTheme.typography.body2)
        }
        // Developers without a name are dropped; names A, null, B give "A, B".
        val developers = library.developers.mapNotNull { it.name }.joinToString(", ")
        if (developers.isNotBlank()) {
            Text(text = developers, style = MaterialTheme.typography.body2)
        }
        val licenses = library.licenses.joinToString(", ") { it.name }
        if (licenses.isNotBlank()) {
            Text(text = licenses, style = MaterialTheme.typography.caption)
        }
    }
}

@SuppressLint("DiscouragedApi")
private fun loadLibraries(context: Context): List<Library> {
    // getIdentifier returns 0 when the package has no raw resource of this name.
    val id = context.resources.getIdentifier("aboutlibraries", "raw", context.packageName)
    if (id == 0) return emptyList()
    // Any read or parse failure is caught and becomes an empty list.
    return runCatching {
        val json = context.resources.openRawResource(id).bufferedReader().use { it.readText() }
        // Lowercasing makes the order case-insensitive, so "alpha" precedes "Beta".
        Libs.Builder().withJson(json).build().libraries.sortedBy { it.name.lowercase() }
    }.getOrDefault(emptyList())
}

private fun openUrl(context: Context, url: String) {
    // Launching throws when no app handles the URL; runCatching swallows it, so the tap does
    // nothing.
    runCatching {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
