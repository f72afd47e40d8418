/*
 * Holds the two prebuilt composable wrappers for the reader's top bar. lambda_1 wraps
 * TopBarBackIconComposable with the key -269798803, and lambda_2 wraps TopBarHowtoIconComposable
 * with the key -1239217956, each matching its trace key. Both are built in the static initializer,
 * and the instance getters return the shared fields.
 */
package com.calnovo.sdk.reader.presentation.components;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$PdfReaderTopBarKt {
    public static final ComposableSingletons$PdfReaderTopBarKt INSTANCE = new ComposableSingletons$PdfReaderTopBarKt();

    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-269798803, false, TopBarBackIconComposable.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1239217956, false, TopBarHowtoIconComposable.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$readersdk_release() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$readersdk_release() {
        return lambda_2;
    }
}
