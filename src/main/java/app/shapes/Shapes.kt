/*
 * Maps each Y.h_2 corner token to a shape, reading the five sizes from AppTheme.shapes. The Top
 * and End variants are derived from a base size through the two corner helpers.
 */
package app.shapes

import Z.N0_2

import androidx.compose.runtime.Composable

import s0.a2_2
import s0.g2_2

/**
 * Composition local holding the current [MaterialShapes].
 * */
internal val LocalShapes: N0_2<MaterialShapes> = Z.x_2.f { MaterialShapes() }

internal fun H.a_2.withZeroStartCorners() : H.a_2 {
    return H.a_2.d(this, H.c_2.b(f1.i_2.t(0f)), null, null, H.c_2.b(f1.i_2.t(0f)), 6, null)
}

internal fun MaterialShapes.resolveCornerShape(corner: Y.h_2) : g2_2 {
    // The when has no else branch, so every Y.h_2 constant needs its own case. CornerFull and
    // CornerNone do not read the theme shapes at all.
    return when(corner){
        Y.h_2.CornerExtraLarge -> getExtraLarge()
        Y.h_2.CornerExtraLargeTop -> getExtraLarge().withZeroBottomCorners()
        Y.h_2.CornerExtraSmall -> getExtraSmall()
        Y.h_2.CornerExtraSmallTop -> getExtraSmall().withZeroBottomCorners()
        Y.h_2.CornerFull -> H.g_2.f()
        Y.h_2.CornerLarge -> getLarge()
        Y.h_2.CornerLargeEnd -> getLarge().withZeroStartCorners()
        Y.h_2.CornerLargeTop -> getLarge().withZeroBottomCorners()
        Y.h_2.CornerMedium -> getMedium()
        Y.h_2.CornerNone -> a2_2.a()
        Y.h_2.CornerSmall -> getSmall()
    }
}

val Y.h_2.value : g2_2
    @Composable
    get() {
        return AppTheme.shapes.resolveCornerShape(this)
    }

internal fun H.a_2.withZeroBottomCorners() : H.a_2 {
    return H.a_2.d(this, null, null, H.c_2.b(f1.i_2.t(0f)), H.c_2.b(f1.i_2.t(0f)), 3, null)
}
