/*
 * Holds one shared composable lambda. It is built when the class loads, by wrapping
 * HowToNavigateItemRowLambda.INSTANCE, so every caller of getLambda_1 gets the object stored in
 * lambda_1.
 */
package com.calnovo.sdk.howtonavigate.presentation.components;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class ComposableSingletons$HowToNavigateItemRowKt {
    public static final ComposableSingletons$HowToNavigateItemRowKt INSTANCE = new ComposableSingletons$HowToNavigateItemRowKt();

    /**
     * The key passed here is the same one that HowToNavigateItemRowLambda passes to
     * traceEventStart.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-685627839, false, HowToNavigateItemRowLambda.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$readersdk_release() {
        return lambda_1;
    }
}
