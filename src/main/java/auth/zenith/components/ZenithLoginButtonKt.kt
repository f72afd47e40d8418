package auth.zenith.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.auth.resources.AuthStringIds
import com.calnovo.app.base.presentation.components.MediumButton

/** Login button according to zenith theme */
@Composable
fun ZenithLoginButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = stringResource(AuthStringIds.sign_in_button)
) = MediumButton(text, onClick, modifier)
