/*
 * Compose pieces of the account forms. Each field is a single-line OutlinedTextField in a Column
 * with FieldErrorText beneath it, so hint and error text share one slot and one colour rule. Focus
 * callbacks rely on a remembered wasFocused flag, which turns raw focus events into one
 * onFocusLost per focused-to-unfocused change. The lowercase functions and AuthLabel only rename
 * or reorder parameters and forward to AccountTextField, PasswordAccountTextField and
 * AccountPrompt. Parameters they do not take fall back to the target's defaults, so
 * accountTextField is never a password field and passwordAccountTextField(password, ...) passes
 * onTextFieldInteraction on as onFocusEvent.
 */
package com.calnovo.auth.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * The validation state of a form field: [messageId] is the hint or error text shown under the
 * field, drawn as an error while [isError] is set.
 */
data class FieldError(
    val isError: Boolean,
    @StringRes val messageId: Int,
) {
    /**
     * Named arguments isVisible and message select this form; FieldError(isVisible = true, message
     * = id) gives isError true and messageId id.
     */
    companion object {
        /**
         * The verification form's names: [isVisible] for [isError], [message] for [messageId].
         */
        operator fun invoke(isVisible: Boolean, @StringRes message: Int): FieldError = FieldError(isError = isVisible, messageId = message)
    }
}

/**
 * A text field of the account forms, with its label and the error or hint text under it.
 */
@Composable
fun AccountTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable (() -> Unit)? = null,
    error: FieldError? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onFocusEvent: (() -> Unit)? = null,
    isPassword: Boolean = false,
    onFocusLost: (() -> Unit)? = null,
) {
    // Remembered but not saved, so after recreation it starts false and the first unfocused event
    // reports no loss.
    var wasFocused by remember { mutableStateOf(false) }
    // The caller's modifier goes on the outer Column; the text field itself gets only the focus
    // modifier.
    Column(modifier = modifier) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.onFocusEvent {
                // Trace: gaining focus calls onFocusEvent and sets wasFocused true; losing focus
                // calls onFocusLost once and sets it false; further unfocused events call nothing.
                // onFocusEvent runs on every focused event, not only the first.
                if (it.isFocused) onFocusEvent?.invoke() else if (wasFocused) onFocusLost?.invoke()
                wasFocused = it.isFocused
            },
            label = label,
            isError = error?.isError == true,
            singleLine = true,
            visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
        )
        // Drawn under the field in the same Column; nothing is added when error is null.
        FieldErrorText(error)
    }
}

/**
 * [AccountTextField] under the name some forms use for it.
 */
@Composable
fun accountTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable (() -> Unit)? = null,
    error: FieldError? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onFocusEvent: (() -> Unit)? = null,
) = AccountTextField(value, onValueChange, modifier, label, error, keyboardOptions, keyboardActions, onFocusEvent)

/**
 * A password field: the text is masked until the user shows it.
 */
@Composable
fun PasswordAccountTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable (() -> Unit)? = null,
    error: FieldError? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onFocusEvent: (() -> Unit)? = null,
    onFocusLost: (() -> Unit)? = null,
) {
    // Saved across recreation, so a shown password stays shown after a configuration change.
    var isVisible by rememberSaveable { mutableStateOf(false) }
    var wasFocused by remember { mutableStateOf(false) }
    // Same layout as AccountTextField, plus a trailing Show or Hide button inside the field.
    Column(modifier = modifier) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.onFocusEvent {
                // Same focus tracking as AccountTextField: onFocusLost runs only on a
                // focused-to-unfocused change.
                if (it.isFocused) onFocusEvent?.invoke() else if (wasFocused) onFocusLost?.invoke()
                wasFocused = it.isFocused
            },
            label = label,
            isError = error?.isError == true,
            singleLine = true,
            visualTransformation = if (isVisible) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = {
                TextButton(onClick = { isVisible = !isVisible }) {
                    // The button only flips isVisible. The transformation above reads the same
                    // state, so the mask and the button label change together.
                    Text(text = if (isVisible) "Hide" else "Show")
                }
            },
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
        )
        FieldErrorText(error)
    }
}

/**
 * [PasswordAccountTextField] with the value and change callback named as the password forms
 * pass them.
 */
@Composable
fun passwordAccountTextField(
    password: String,
    onPasswordChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    error: FieldError? = null,
    label: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onTextFieldInteraction: (() -> Unit)? = null,
) = PasswordAccountTextField(password, onPasswordChanged, modifier, label, error, keyboardOptions, keyboardActions, onTextFieldInteraction)

/**
 * [PasswordAccountTextField] under the name the verification form uses.
 */
@Composable
fun passwordAccountTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable (() -> Unit)? = null,
    error: FieldError? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onFocusLost: (() -> Unit)? = null,
) = PasswordAccountTextField(value, onValueChange, modifier, label, error, keyboardOptions, keyboardActions, onFocusLost = onFocusLost)

/**
 * A plain account field with a placeholder instead of a label.
 */
@Composable
fun AccountBasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: @Composable (() -> Unit)? = null,
    fieldError: FieldError? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onClickVisibility: () -> Unit = {},
) {
    Column(modifier = modifier) {
        // onClickVisibility runs on every focused event. Losing focus calls nothing, and no
        // masking applies to this field.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.onFocusEvent { if (it.isFocused) onClickVisibility() },
            placeholder = placeholder,
            isError = fieldError?.isError == true,
            singleLine = true,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
        )
        // Uses the same slot as the other fields, so a placeholder field still shows its hint or
        // error text.
        FieldErrorText(fieldError)
    }
}

/**
 * A line of text followed by a text button, e.g. "Already have an account? Sign in".
 */
@Composable
fun AccountPrompt(
    text: String,
    actionText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Centred vertically so the plain text lines up with the button's text.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(text = text)
        TextButton(onClick = onClick) {
            Text(text = actionText)
        }
    }
}

/**
 * [AccountPrompt] with the names the sign-in form passes.
 */
@Composable
fun AuthLabel(
    linkText: String,
    buttonLabel: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = AccountPrompt(text = linkText, actionText = buttonLabel, onClick = onClick, modifier = modifier)

/**
 * The text under a field: the messageId string, in the error colour while isError is set and in
 * onSurface as a hint otherwise.
 */
@Composable
private fun FieldErrorText(error: FieldError?) {
    // A null error draws nothing and takes no space, so the field's height changes only once an
    // error or hint is given.
    error ?: return
    Text(
        text = stringResource(error.messageId),
        modifier = Modifier.padding(start = 16.dp, top = 4.dp),
        color = if (error.isError) MaterialTheme.colors.error else MaterialTheme.colors.onSurface,
        style = MaterialTheme.typography.caption,
    )
}
