/*
 * Draws the card shown while an article is only a preview: a coloured top strip, a lock icon, a
 * two-line message naming the preview's publication and issue, and a call-to-action button. Every
 * value comes from UnlockArticleCardViewModel. preViewArticle decides whether anything is drawn
 * and supplies the names. backgroundColor and foregroundColor are colour resource ids resolved
 * with colorResource. Button presses go to click together with the current Context.
 */
package com.calnovo.sdk.article.presentation.components

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.styles.AppTheme
import com.calnovo.sdk.R
import com.calnovo.sdk.article.presentation.viewmodel.UnlockArticleCardViewModel

/**
 * Because of the early return, a caller can place this in its layout unconditionally, and it takes
 * up no space without a preview.
 */
@Composable
fun UnlockArticleCard(viewModel: UnlockArticleCardViewModel) {
    // The card is only shown while an article is in preview
    if (viewModel.preViewArticle == null) return
    // The two padding calls add up: 18dp on each side, 0dp on top and 30dp at the bottom outside
    // the surface. Elevation 5dp casts the card's shadow.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 0.dp)
            .padding(bottom = 30.dp),
        color = colorResource(id = viewModel.backgroundColor),
        elevation = 5.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This is the first child of a top-arranged column, so it becomes a 5dp strip across
            // the full width of the card.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(5.dp),
                color = colorResource(R.color.reader_primary_color)
            )
            // A null contentDescription makes accessibility services skip the icon. Tinting it
            // with foregroundColor keeps it the same colour as the message text.
            Image(
                painter = painterResource(id = R.drawable.ic_filled_lock),
                contentDescription = null,
                modifier = Modifier.padding(top = 24.dp),
                colorFilter = ColorFilter.tint(colorResource(id = viewModel.foregroundColor))
            )
            // The early return above is what keeps these !! reads from throwing. publicationName
            // fills the string's first placeholder and issueName the second. Text longer than two
            // lines is cut off.
            Text(
                text = stringResource(
                    R.string.article_preview_text_v2,
                    viewModel.preViewArticle!!.publicationName,
                    viewModel.preViewArticle!!.issueName
                ),
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 20.dp),
                color = colorResource(id = viewModel.foregroundColor),
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
                maxLines = 2
            )
            // LocalContext.current can only be read in composable scope, and onClick is not
            // composable, so the context is captured here and closed over by the lambda.
            val localContext = LocalContext.current
            // The padding comes before size, so the button itself is 200 x 40 dp, while its slot
            // in the column is 200 x 90 dp (40 + 20 top + 30 bottom).
            Button(
                onClick = { viewModel.click(localContext) },
                modifier = Modifier
                    .padding(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 30.dp)
                    .size(width = 200.dp, height = 40.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = AppTheme.colors.primary)
            ) {
                Text(
                    text = stringResource(id = R.string.article_preview_cta),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.button
                )
            }
        }
    }
}
