/*
 * A Button that reads one boolean style attribute, isPrimary, from XML when built through either
 * constructor; the one-argument constructor passes null attributes, which leaves the default
 * false.
 */
package com.calnovo.app.purchases.main.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import app.resources.StyleableResources

class ConversionButton : Button {

    // Properties
    private var isPrimary: Boolean = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context, attrs)
    }

    fun initialize(context: Context?, attrs: AttributeSet?) {
        // Both the context and the typed array are nullable here, so a missing theme leaves
        // isPrimary false; recycle in finally releases the typed array even if reading throws.
        val typedArray = context?.theme?.obtainStyledAttributes(attrs, StyleableResources.CalnovoConversionButton, 0, 0)
        try {
            isPrimary = typedArray?.getBoolean(StyleableResources.CalnovoConversionButton_isPrimary, false) ?: false
        } finally {
            typedArray?.recycle()
        }
    }
}
