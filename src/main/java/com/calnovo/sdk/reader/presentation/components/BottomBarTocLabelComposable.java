/*
 * Draws the bottom bar's toc caption by passing the zsdk_bottom_bar_toc string to
 * ReaderBarComposables.BarLabel. The singleton is wrapped as lambda_2 with the key 443040007,
 * which its trace event repeats.
 */
package com.calnovo.sdk.reader.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import com.calnovo.sdk.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class BottomBarTocLabelComposable implements Function2 {
    public static final BottomBarTocLabelComposable INSTANCE = new BottomBarTocLabelComposable();

    @Override
    public Object invoke(Object composer, Object changed) {
        // The boxed flags arrive as an Object and are read through Number.intValue before the
        // typed overload runs; any other type throws ClassCastException.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip this group.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(443040007, changed, -1, "com.calnovo.sdk.reader.presentation.components.ComposableSingletons$PdfReaderBottomBarKt.lambda-2.<anonymous> (PdfReaderBottomBar.kt:30)");
        }
        // Shares its string resource with the toc icon's content description, so the caption and
        // the description stay the same text.
        ReaderBarComposables.BarLabel(StringResources_androidKt.stringResource(R.string.zsdk_bottom_bar_toc, composer, 0), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
