/*
 * Draws the bottom bar's switch-to-text icon. Compose calls this stateless singleton with a
 * Composer and change flags, and it loads the ic_text drawable and the switch-to-text string and
 * passes both to ReaderBarComposables.BarIcon. ComposableSingletons$PdfReaderBottomBarKt wraps it
 * as lambda_5 under the key 1835879740, which its trace event also uses.
 */
package com.calnovo.sdk.reader.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.calnovo.sdk.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class BottomBarSwitchToTextIconComposable implements Function2 {
    public static final BottomBarSwitchToTextIconComposable INSTANCE = new BottomBarSwitchToTextIconComposable();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the flags and casts the composer, so other argument types throw
        // ClassCastException.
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
            ComposerKt.traceEventStart(1835879740, changed, -1, "com.calnovo.sdk.reader.presentation.components.ComposableSingletons$PdfReaderBottomBarKt.lambda-5.<anonymous> (PdfReaderBottomBar.kt:85)");
        }
        // The content description reuses the string that the switch-to-text label shows, so
        // editing that one resource changes both.
        ReaderBarComposables.BarIcon(PainterResources_androidKt.painterResource(R.drawable.ic_text, composer, 0), StringResources_androidKt.stringResource(R.string.zsdk_bottom_bar_switch_to_text, composer, 0), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
