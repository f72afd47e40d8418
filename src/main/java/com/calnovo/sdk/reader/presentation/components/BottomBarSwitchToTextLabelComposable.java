/*
 * Draws the bottom bar's switch-to-text caption by resolving the switch-to-text string through the
 * Composer and handing it to ReaderBarComposables.BarLabel.
 * ComposableSingletons$PdfReaderBottomBarKt wraps this singleton as lambda_6, keyed 852767423 like
 * the trace event below.
 */
package com.calnovo.sdk.reader.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import com.calnovo.sdk.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class BottomBarSwitchToTextLabelComposable implements Function2 {
    public static final BottomBarSwitchToTextLabelComposable INSTANCE = new BottomBarSwitchToTextLabelComposable();

    @Override
    public Object invoke(Object composer, Object changed) {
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
            ComposerKt.traceEventStart(852767423, changed, -1, "com.calnovo.sdk.reader.presentation.components.ComposableSingletons$PdfReaderBottomBarKt.lambda-6.<anonymous> (PdfReaderBottomBar.kt:91)");
        }
        ReaderBarComposables.BarLabel(StringResources_androidKt.stringResource(R.string.zsdk_bottom_bar_switch_to_text, composer, 0), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
