/*
 * Function value that returns a TextView's current text through getText.
 */
package com.calnovo.app.issue.cylador.presentation

import android.widget.TextView

private val mergeAccessibilityPriceTextGetter: (TextView) -> CharSequence = TextView::getText
