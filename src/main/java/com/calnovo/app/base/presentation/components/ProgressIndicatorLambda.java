/*
 * Captures every argument of a progressIndicator call so that Compose can run it again as a
 * two-argument function taking a Composer and an int.
 */
package com.calnovo.app.base.presentation.components;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final /* synthetic */ class ProgressIndicatorLambda implements Function2 {
    public final /* synthetic */ int f$0;
    public final /* synthetic */ Modifier f$1;
    public final /* synthetic */ long f$2;
    public final /* synthetic */ long f$3;
    public final /* synthetic */ float f$4;
    public final /* synthetic */ Function3 f$5;
    public final /* synthetic */ Function2 f$6;
    public final /* synthetic */ Function2 f$7;
    public final /* synthetic */ int f$8;
    public final /* synthetic */ int f$9;

    /**
     * Each parameter is stored in the field of the same position, so f$0 through f$9 match
     * progressIndicator's first ten arguments in order.
     */
    public /* synthetic */ ProgressIndicatorLambda(int value, Modifier modifier, long firstLong, long secondLong, float floatValue, Function3 content, Function2 firstSlot, Function2 secondSlot, int changed, int defaults) {
        this.f$0 = value;
        this.f$1 = modifier;
        this.f$2 = firstLong;
        this.f$3 = secondLong;
        this.f$4 = floatValue;
        this.f$5 = content;
        this.f$6 = firstSlot;
        this.f$7 = secondSlot;
        this.f$8 = changed;
        this.f$9 = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to Composer and unboxes the second from Integer, then appends
        // both after the ten captured values. A null second argument throws NullPointerException
        // during unboxing. The two captured ints are passed on unchanged, and the call's result is
        // returned.
        return ProgressComponentsKt.progressIndicator(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, (Composer) obj, ((Integer) obj2).intValue());
    }
}
