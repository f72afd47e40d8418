/*
 * Maps a boolean to `ToggleState`: true gives On and false gives Off.
 */
package app.toggle

import app.bookmark.ToggleState

fun of(isOn: Boolean) = if (isOn) ToggleState.On else ToggleState.Off
