/*
 * Top-bar icon buttons: AppTopAppBarIcon puts an ImageVector inside an IconButton. The arrow and
 * search variants fix the vector and delegate to it, and the arrow also supplies a localized
 * content description.
 */
package app.topappbar

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import com.calnovo.app.R.string as StringIds

@Composable
fun AppTopAppBarIcon(
    modifier: Modifier = Modifier,
    imageVector: ImageVector,
    contentDescription: String?,
    onClick: () -> Unit,
) {
    // IconButton provides the clickable touch target, while the Icon inside only draws the vector
    // with the given description, which may be null.
    IconButton(
        modifier = modifier,
        onClick = onClick,
    ) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
        )
    }
}

@Composable
fun AppTopAppBarNavIconArrow(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    AppTopAppBarIcon(
        modifier = modifier,
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(StringIds.a11y_back_button_search),
        onClick = onClick,
    )
}

@Composable
fun AppTopAppBarActionIconSearch(
    modifier: Modifier = Modifier,
    contentDescription: String?,
    onClick: () -> Unit,
) {
    AppTopAppBarIcon(
        modifier = modifier,
        imageVector = Icons.Default.Search,
        contentDescription = contentDescription,
        onClick = onClick,
    )
}
