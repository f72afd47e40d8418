package app.scale

import androidx.compose.ui.geometry.Rect

/**
 * Every edge multiplied by the ratio, e.g. ratio 2 turns (1, 2, 3, 4) into (2, 4, 6, 8).
 */
fun Rect.applyRatio(ratio: Float): Rect = Rect(left * ratio, top * ratio, right * ratio, bottom * ratio)
