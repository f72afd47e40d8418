package com.calnovo.app.issue.main.presentation.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** GridLayoutManager with predictive item animations disabled. */

internal class NpaGridLayoutManager(context: Context?, spanCount: Int) :
    GridLayoutManager(context, spanCount) {
    /**
     * Disable predictive animations.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
