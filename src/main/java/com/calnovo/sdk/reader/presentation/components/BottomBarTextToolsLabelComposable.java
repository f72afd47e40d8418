/*
 * Draws the bottom bar's text-tools caption by resolving the text-tools string and handing it to
 * ReaderBarComposables.BarLabel. ComposableSingletons$PdfReaderBottomBarKt stores it as lambda_4
 * under the key -748325460.
 */
package com.calnovo.sdk.reader.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import com.calnovo.sdk.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class BottomBarTextToolsLabelComposable implements Function2 {
    public static final BottomBarTextToolsLabelComposable INSTANCE = new BottomBarTextToolsLabelComposable();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Function2 must return an object, so the typed call's void result becomes Unit.INSTANCE.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip this group.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // traceEventEnd runs only under the same check, so start and end calls come as a pair
        // whenever tracing stays active for the whole call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-748325460, changed, -1, "com.calnovo.sdk.reader.presentation.components.ComposableSingletons$PdfReaderBottomBarKt.lambda-4.<anonymous> (PdfReaderBottomBar.kt:74)");
        }
        ReaderBarComposables.BarLabel(StringResources_androidKt.stringResource(R.string.zsdk_bottom_bar_text_tools, composer, 0), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
