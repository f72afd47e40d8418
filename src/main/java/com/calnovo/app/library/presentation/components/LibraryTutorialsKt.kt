/*
 * Draws the tutorial balloon for a key inside a TutorialScope. The title and text come from string
 * resources, and the placement depends on the window size. onClose is passed straight to the
 * balloon.
 */
package com.calnovo.app.library.presentation.components

import tutorial.CompactOffset
import tutorial.ExpandedOffset
import tutorial.TutorialScope

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.calnovo.app.R.string as StringRes

import com.calnovo.app.base.presentation.tutorial.InteractiveTutorialBalloon
import com.calnovo.app.base.presentation.util.WindowSize

@Composable
fun TutorialScope.LibraryTutorials(
    windowSize: WindowSize,
    key: Any,
    onClose: () -> Unit,
) {
    // key is Any and the when has no else branch. Any value other than IssueCardActions draws
    // nothing.
    when (key) {
        LibraryTutorialKeys.IssueCardActions -> {
            // Offset and alignment use two separate tests. ExpandedOffset applies only when
            // windowSize equals WindowSize.Expanded, and centring applies only when isCompact is
            // true.
            InteractiveTutorialBalloon(
                textTitle = stringResource(StringRes.tutorial_title_library_issue_card_actions),
                textDescription = stringResource(StringRes.tutorial_text_library_issue_card_actions),
                modifier = Modifier.align(
                    if (windowSize == WindowSize.Expanded) ExpandedOffset else CompactOffset,
                    if (windowSize.isCompact)
                        Alignment.CenterHorizontally
                    else
                        Alignment.Start,
                    false,
                ),
                onClose = onClose,
            )
        }
    }
}
