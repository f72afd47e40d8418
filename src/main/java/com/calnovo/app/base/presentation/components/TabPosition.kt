/*
 * Describes a tab's horizontal span as a left offset and a width, with right derived from them.
 * Equality and hashing use only left and width.
 */
package com.calnovo.app.base.presentation.components

import androidx.compose.ui.unit.Dp

class TabPosition(
  val left: Dp,
  val width: Dp,
) {

  val right: Dp
    get() = left + width

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TabPosition) return false

    if (left != other.left) return false
    if (width != other.width) return false

    return true
  }

  override fun hashCode(): Int {
    var result = left.hashCode()
    result = 31 * result + width.hashCode()
    return result
  }

  /**
   * Prints right as well, but computes it from left and width.
   */
  override fun toString(): String = "TabPosition(left=$left, right=$right, width=$width)"
}
