/*
 * Turns stored reader settings into reader types and applies them. Integer preferences become
 * ReaderTheme or ReadMode by enum ordinal, and float sizes become ReaderFontSize by exact match. A
 * theme selects the color set wrapped around composable content. getReaderColors exposes the theme
 * preference as Compose state that a ViewModel keeps in step with the repository flow.
 */
package com.calnovo.sdk.texttools.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnovo.sdk.configuration.domain.UserRepository
import kotlinx.coroutines.launch
import app.styles.ReaderColors
import app.styles.ReaderTheme
import app.styles.dark
import app.styles.gray
import app.styles.light
import app.styles.sepia

@Composable
internal fun ReaderTheme(theme: ReaderTheme, content: @Composable () -> Unit) {
    val colors = when (theme) {
        ReaderTheme.LIGHT -> ReaderColors.light
        ReaderTheme.SEPIA -> ReaderColors.sepia
        ReaderTheme.GREY -> ReaderColors.gray
        ReaderTheme.DARK -> ReaderColors.dark
    }
    ReaderTheme(colors, content = content)
}

/**
 * The index is the enum ordinal, so a stored value outside the ordinal range throws
 * ArrayIndexOutOfBoundsException instead of falling back.
 */
fun getReaderTheme(index: Int): ReaderTheme = ReaderTheme.values()[index]

internal fun ViewModel.getReaderColors(userRepository: UserRepository): State<ReaderTheme> {
    val readerThemeFlow = userRepository.getReaderThemeFlow()
    // Seeds the state from the flow's current value, so the first read is correct before the
    // collector has run.
    val readerTheme = readerThemeFlow.value.let(::getReaderTheme)
    val currentTheme = mutableStateOf(readerTheme)
    // Collection runs in viewModelScope, so updates stop when the ViewModel is cleared. This
    // coroutine is the only place that writes the returned state.
    viewModelScope.launch {
        readerThemeFlow.collect { theme ->
            currentTheme.value = getReaderTheme(theme)
        }
    }
    return currentTheme
}

/**
 * Matching uses exact Float equality, so a size with any rounding error misses every entry and
 * gets the fallback.
 */
internal fun getReaderFontSize(fontSize: Float): ReaderFontSize = when (fontSize) {
    ReaderFontSize.S1.value -> ReaderFontSize.S1
    ReaderFontSize.S2.value -> ReaderFontSize.S2
    ReaderFontSize.S3.value -> ReaderFontSize.S3
    ReaderFontSize.S4.value -> ReaderFontSize.S4
    ReaderFontSize.S5.value -> ReaderFontSize.S5
    ReaderFontSize.S6.value -> ReaderFontSize.S6
    ReaderFontSize.S7.value -> ReaderFontSize.S7
    ReaderFontSize.S8.value -> ReaderFontSize.S8
    ReaderFontSize.S9.value -> ReaderFontSize.S9
    ReaderFontSize.S10.value -> ReaderFontSize.S10
    ReaderFontSize.S11.value -> ReaderFontSize.S11
    // Sizes that match no entry fall back to S6
    else -> ReaderFontSize.S6
}

/**
 * Same ordinal lookup as getReaderTheme, and an out-of-range index throws in the same way.
 */
internal fun getReadMode(index: Int): ReadMode = ReadMode.values()[index]

/**
 * The same ordinal lookup as getReaderTheme(index), for callers that hold the stored value.
 */
@JvmName("toReaderTheme")
fun Int.getReaderTheme(): ReaderTheme = getReaderTheme(this)

/**
 * The same ordinal lookup as getReadMode(index), for callers that hold the stored value.
 */
@JvmName("toReadMode")
internal fun Int.getReadMode(): ReadMode = getReadMode(this)
