/*
 * Holds the six prebuilt composable wrappers for the reader's bottom bar, one for each icon or
 * label singleton. Each wrapper is created once in the static initializer through
 * ComposableLambdaKt.composableLambdaInstance. Each key equals the one its singleton passes to
 * traceEventStart. The getters on INSTANCE return the static fields, and touching the class runs
 * its initializer first, so every wrapper exists before any getter returns.
 */
package com.calnovo.sdk.reader.presentation.components;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$PdfReaderBottomBarKt {
    public static final ComposableSingletons$PdfReaderBottomBarKt INSTANCE = new ComposableSingletons$PdfReaderBottomBarKt();

    /**
     * Odd-numbered fields wrap icons and even-numbered fields wrap the matching labels: 1 and 2
     * are toc, 3 and 4 are text tools, and 5 and 6 are switch to text.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1083168452, false, BottomBarTocIconComposable.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(443040007, false, BottomBarTocLabelComposable.INSTANCE);

    /**
     * The cast through raw Function2 stores the wrapper under the typed signature that callers
     * expect. Because of erasure, no type arguments are checked at runtime.
     */
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-925064279, false, BottomBarTextToolsIconComposable.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-748325460, false, BottomBarTextToolsLabelComposable.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda_5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1835879740, false, BottomBarSwitchToTextIconComposable.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda_6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(852767423, false, BottomBarSwitchToTextLabelComposable.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$readersdk_release() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$readersdk_release() {
        return lambda_2;
    }

    public final Function2<Composer, Integer, Unit> getLambda_3$readersdk_release() {
        return lambda_3;
    }

    public final Function2<Composer, Integer, Unit> getLambda_4$readersdk_release() {
        return lambda_4;
    }

    public final Function2<Composer, Integer, Unit> getLambda_5$readersdk_release() {
        return lambda_5;
    }

    public final Function2<Composer, Integer, Unit> getLambda_6$readersdk_release() {
        return lambda_6;
    }
}
