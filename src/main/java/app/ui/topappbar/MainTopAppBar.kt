/*
 * Renders the shared top app bar with either a logo or a text title, plus an optional back-arrow
 * navigation icon. Caller-supplied actions and the modifier pass straight through.
 */
package app.ui.topappbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calnovo.app.R.string as StringResources
import app.topappbar.AppTopAppBar as TopAppBar
import app.topappbar.AppTopAppBarNavIconArrow as TopAppBarNavIconArrow
import app.topappbar.AppTopAppBarTitle as TopAppBarTitle
import com.calnovo.sdk.R
import androidx.compose.foundation.layout.RowScope

@Composable
fun MainTopAppBar(
  modifier: Modifier = Modifier,
  title: String,
  actions: @Composable() (RowScope.() -> Unit) = {},
  onNavigationClick: () -> Unit = {},
  showLogo: Boolean,
  showNavigationIcon: Boolean,
) {
  // A null icon leaves the bar's navigation slot empty. In that case onNavigationClick is never
  // attached.
  val navigationIcon: (@Composable () -> Unit)? = if (showNavigationIcon)
      {
      { TopAppBarNavIconArrow(onClick = onNavigationClick) }
    }
   else {
null}
  TopAppBar(
  title = {
    if (showLogo) {
      // The height is fixed at 32dp. Filling the width and then wrapping it with Start alignment
      // left-aligns the logo inside the title slot.
      Image(
        painter = painterResource(R.drawable.ic_toolbar_logo)  ,
        contentDescription = stringResource(StringResources.application_name),
        modifier = Modifier.height(32.dp)
            .fillMaxWidth()
            .wrapContentWidth(Alignment.Start)
      ) 
    }
     else {
        TopAppBarTitle(title = title) 
      }
    },
  modifier = modifier,
  navigationIcon = navigationIcon,
  actions = actions
  ) 
}
