/*
 * Draws a parental gate: a multiplication question built from two numbers, a three-slot answer
 * readout, a digit keypad with backspace, and Cancel and Submit buttons. ParentalGateScreen
 * collects the view model's state and composes content only once that state holds a gate value.
 * ParentalGateContent is stateless: it receives the numbers, the typed answer and three callbacks.
 * Keypad taps go to the view model as InputEvent values; the view model owns the answer text, and
 * each new answer comes back through state to AnswerText. Submit also goes to the view model,
 * while Cancel goes to the lambda passed in, so leaving the gate is handled outside this screen.
 */
package com.calnovo.parental_gate.presentation.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.calnovo.app.R
import com.calnovo.core.domain.interactor.state.LoadingState
import com.calnovo.parental_gate.domain.ParentalGateInteractor.KeyInput as InputEvent
import com.calnovo.parental_gate.presentation.viewmodel.ParentalGateViewModel
import app.styles.AppTheme

// TODO: Extract all the UI/style constants to DesignSystem.

/**
 * The gate state once the interactor has produced one, or null while loading or after a failure.
 */
private fun <S> LoadingState<S, *>.unboxState(): S? = successValue

/**
 * Connects the view model to the stateless content. Keypad and Submit events are routed to the
 * view model, and Cancel is passed straight through.
 */
@Composable
fun ParentalGateScreen(
    viewModel: ParentalGateViewModel,
    onCancelClick: () -> Unit
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and
    // resumes with the latest value when it returns.
    val screenState by viewModel.state.collectAsStateWithLifecycle()
    // While no gate state is available, this branch composes nothing, so no part of the screen is
    // drawn, including the Cancel button.
    screenState.unboxState()?.let { state ->
        ParentalGateContent(
            calcNumber1 = state.calcNumber1,
            calcNumber2 = state.calcNumber2,
            answer = state.answer,
            onInputClick = { viewModel.onInputClick(it) },
            onSubmitClick = { viewModel.onSubmitClick() },
            onCancelClick = onCancelClick
        )
    }
}

/**
 * Stateless layout of the gate, which keeps it usable from previews and tests. All input leaves
 * through the three callbacks, and this function holds no state of its own.
 */
@Composable
fun ParentalGateContent(
    calcNumber1: Int,
    calcNumber2: Int,
    answer: String?,
    onInputClick: (InputEvent) -> Unit,
    onSubmitClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // Inside this block, `this` is the full-size modifier, and the Box below receives it.
    with(
        Modifier
            .fillMaxSize()
    ) {
        Box(
            modifier = this,
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 37.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.parentalgate_description),
                    modifier = Modifier.width(300.dp),
                    color = AppTheme.colors.onBackground,
                    fontSize = 23.sp,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.bodyLarge
                )
                Spacer(modifier = Modifier.height(35.dp))
                // Only the question is built here. For example, 7 and 8 give "7 x 8 = ?". Nothing
                // in this file computes or checks the product.
                Text(
                    text = "$calcNumber1 x $calcNumber2 = ?",
                    color = AppTheme.colors.onBackground,
                    fontSize = 36.sp,
                    style = AppTheme.typography.titleLarge
                )
                Spacer(modifier = Modifier.height(14.dp))
                // Shows whatever answer string the view model currently holds, so each key press
                // shows up after state is emitted again.
                AnswerText(answer = answer)
                Spacer(modifier = Modifier.height(49.dp))
                UserInputButtons(onUserInputClick = onInputClick)
                Spacer(modifier = Modifier.height(38.dp))
                ActionButtons(
                    onSubmitClick = onSubmitClick,
                    onCancelClick = onCancelClick
                )
                Spacer(modifier = Modifier.height(28.dp))
            }
        }
    }
}

/**
 * Lays out three fixed digit slots, each with an underline, using absolute start offsets of 0, 28
 * and 56 dp inside a ConstraintLayout.
 */
@Composable
private fun AnswerText(answer: String?) {
    // Every slot is always composed, even when it is blank, so the row's size does not change as
    // digits are typed.
    ConstraintLayout {
        // Always three slots, blank where no digit has been entered yet.
        val digits = (answer ?: "").padEnd(3)
        // Worked example: null becomes "   " and shows three blanks; "42" becomes "42 " and fills
        // two slots. A string longer than three characters is not cut by padEnd, so only its first
        // three characters are shown.
        val digit1 = digits[0].toString()
        val digit2 = digits[1].toString()
        val digit3 = digits[2].toString()

        val (first, second, third, x, y, z) = createRefs()

        Text(
            modifier = Modifier.constrainAs(first) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            text = digit1,
            color = AppTheme.colors.onBackground,
            fontSize = 36.sp,
            letterSpacing = 8.sp,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.titleLarge
        )

        Text(
            modifier = Modifier.constrainAs(second) {
                top.linkTo(parent.top)
                // The second and third slots are placed by margin from the parent start, not
                // chained to the previous digit. Each step is 28 dp, whatever the width of the
                // glyph.
                start.linkTo(parent.start, margin = 28.dp)
            },
            text = digit2,
            color = AppTheme.colors.onBackground,
            fontSize = 36.sp,
            letterSpacing = 8.sp,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.titleLarge
        )

        Text(
            modifier = Modifier.constrainAs(third) {
                top.linkTo(parent.top)
                start.linkTo(parent.start, margin = 56.dp)
            },
            text = digit3,
            color = AppTheme.colors.onBackground,
            fontSize = 36.sp,
            letterSpacing = 8.sp,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.titleLarge
        )

        // Linking both start and end to the digit centers the 20 dp, 4 dp thick underline under
        // its slot, including when the slot is blank.
        HorizontalDivider(
            modifier = Modifier
                .width(20.dp)
                .constrainAs(x) {
                    top.linkTo(first.bottom)
                    start.linkTo(first.start)
                    end.linkTo(first.end)
                },
            thickness = 4.dp,
            color = AppTheme.colors.onBackground
        )

        Spacer(modifier = Modifier.width(8.dp))

        HorizontalDivider(
            modifier = Modifier
                .width(20.dp)
                .constrainAs(y) {
                    top.linkTo(second.bottom)
                    start.linkTo(second.start)
                    end.linkTo(second.end)
                },
            thickness = 4.dp,
            color = AppTheme.colors.onBackground
        )

        Spacer(modifier = Modifier.width(8.dp))

        HorizontalDivider(
            modifier = Modifier
                .width(20.dp)
                .constrainAs(z) {
                    top.linkTo(third.bottom)
                    start.linkTo(third.start)
                    end.linkTo(third.end)
                },
            thickness = 4.dp,
            color = AppTheme.colors.onBackground
        )
    }
}

/**
 * Builds a phone-style keypad: 1–3, 4–6 and 7–9 in rows, with 0 under 8 and backspace beside 0.
 * Every key is positioned relative to key 2, directly or through other keys.
 */
@Composable
private fun UserInputButtons(
    onUserInputClick: (InputEvent) -> Unit
) {
    ConstraintLayout {
        // Eleven refs, one for each digit and one for backspace. Destructuring this many refs
        // relies on the ConstraintLayout refs helper supporting at least eleven components.
        val (one, two, three, four, five, six, seven, eight, nine, zero, backspace) = createRefs()

        // Key 1 sits flush against the left of key 2, because its end is linked to 2's start with
        // no margin.
        ParentalGateButton(Modifier.constrainAs(one) {
            top.linkTo(two.top)
            end.linkTo(two.start)
        }, "1", {
            onUserInputClick(InputEvent.ONE)
        })

        // Key 2 is the only key tied to the parent. It is centered horizontally, so the whole grid
        // is centered around it.
        ParentalGateButton(Modifier.constrainAs(two) {
            top.linkTo(parent.top)
            centerHorizontallyTo(parent)
        }, "2", {
            onUserInputClick(InputEvent.TWO)
        })

        ParentalGateButton(Modifier.constrainAs(three) {
            top.linkTo(two.top)
            start.linkTo(two.end)
        }, "3", {
            onUserInputClick(InputEvent.THREE)
        })

        // Each row below copies the row above: 5 is centered under 2, 4 is placed to the left of
        // 5, and 6 to the right of 5, giving a 3-column grid of 60 dp keys.
        ParentalGateButton(Modifier.constrainAs(four) {
            top.linkTo(one.bottom)
            end.linkTo(five.start)
        }, "4", {
            onUserInputClick(InputEvent.FOUR)
        })

        ParentalGateButton(Modifier.constrainAs(five) {
            top.linkTo(two.bottom)
            centerHorizontallyTo(two)
        }, "5", {
            onUserInputClick(InputEvent.FIVE)
        })

        ParentalGateButton(Modifier.constrainAs(six) {
            top.linkTo(three.bottom)
            start.linkTo(five.end)
        }, "6", {
            onUserInputClick(InputEvent.SIX)
        })

        // 7 is placed under 4 and to the left of 8, and 8 is centered under 5.
        ParentalGateButton(Modifier.constrainAs(seven) {
            top.linkTo(four.bottom)
            end.linkTo(eight.start)
        }, "7", {
            onUserInputClick(InputEvent.SEVEN)
        })

        ParentalGateButton(Modifier.constrainAs(eight) {
            top.linkTo(five.bottom)
            centerHorizontallyTo(five)
        }, "8", {
            onUserInputClick(InputEvent.EIGHT)
        })

        ParentalGateButton(Modifier.constrainAs(nine) {
            top.linkTo(six.bottom)
            start.linkTo(eight.end)
        }, "9", {
            onUserInputClick(InputEvent.NINE)
        })

        // 0 is centered under 8, so it sits in the middle column of the fourth row.
        ParentalGateButton(Modifier.constrainAs(zero) {
            top.linkTo(eight.bottom)
            centerHorizontallyTo(eight)
        }, "0", {
            onUserInputClick(InputEvent.ZERO)
        })

        // Backspace is centered both ways in the cell under 9 and on the same row as 0. It is an
        // Icon with its own clickable rather than a Button.
        Icon(
            modifier = Modifier
                .size(60.dp)
                .constrainAs(backspace) {
                    top.linkTo(zero.top)
                    bottom.linkTo(zero.bottom)
                    start.linkTo(nine.start)
                    end.linkTo(nine.end)
                }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        bounded = false,
                        radius = 40.dp,
                        color = AppTheme.colors.onSurface
                    ),
                    role = Role.Button
                ) { onUserInputClick(InputEvent.BACKSPACE) },
            painter = painterResource(id = R.drawable.ic_backspace),
            contentDescription = null,
            tint = AppTheme.colors.surface
        )
    }
}

/**
 * One round keypad key of fixed size. Only the label and the click action vary from call to call.
 */
@Composable
private fun ParentalGateButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    // Used as the corner radius of the button shape.
    size: Dp = 100.dp
) {
    // The modifier from the caller comes first, and the 60 dp size is chained after it. A 100 dp
    // corner on a 60 dp button is larger than half its side; RoundedCornerShape limits corners to
    // half the smaller side, so the key is drawn as a circle.
    Button(
        modifier = modifier.size(60.dp),
        onClick = onClick,
        shape = RoundedCornerShape(size),
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.surface,
            contentColor = AppTheme.colors.onSurface
        )
    ) {
        Text(
            text = text,
            color = AppTheme.colors.onSurface,
            fontSize = 36.sp,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.titleLarge
        )
    }
}

/**
 * Cancel on the left and Submit on the right, 12 dp apart and centered in the row. Each button
 * takes its width from its label.
 */
@Composable
fun ActionButtons(
    onSubmitClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ActionButton(
            text = stringResource(id = R.string.parentalgate_cancel),
            onClick = onCancelClick
        )
        Spacer(modifier = Modifier.width(12.dp))
        ActionButton(
            text = stringResource(id = R.string.parentalgate_submit),
            onClick = onSubmitClick
        )
    }
}

/**
 * A pill-shaped button with a bold label. Only its height is fixed, and its width follows the
 * text.
 */
@Composable
private fun ActionButton(
    text: String,
    onClick: () -> Unit
) {
    with(
        Modifier
            .height(56.dp)
    ) {
        Button(
            modifier = this,
            onClick = onClick,
            shape = RoundedCornerShape(28.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppTheme.colors.surface,
                contentColor = AppTheme.colors.onSurface
            )
        ) {
            Text(
                text = text,
                fontSize = 34.sp,
                fontWeight = FontWeight.Bold,
                color = AppTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.titleLarge
            )
        }
    }
}
