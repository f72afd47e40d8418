package auth.zenith.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.auth.resources.AuthStringIds
import components.ButtonWithIcon
import com.calnovo.app.R.drawable as IconIds

/** Email sign in/up button according to zenith theme */
@Composable
fun ZenithSignButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = stringResource(
            AuthStringIds.authentication_continuewith,
            stringResource(AuthStringIds.authentication_email_hint)
        )
) = ButtonWithIcon(modifier, text, painterResource(IconIds.ic_email), onClick = onClick)
