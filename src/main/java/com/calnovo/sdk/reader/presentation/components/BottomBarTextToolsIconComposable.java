/*
 * Draws the bottom bar's text-tools icon by loading the ic_text_format drawable and the text-tools
 * string and passing them to ReaderBarComposables.BarIcon. The Function2 overload unboxes the
 * change flags and delegates to the typed invoke. That method may skip, and otherwise wraps the
 * call in optional trace events. It is registered as lambda_3 with the key -925064279.
 */
package com.calnovo.sdk.reader.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.calnovo.sdk.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class BottomBarTextToolsIconComposable implements Function2 {
    public static final BottomBarTextToolsIconComposable INSTANCE = new BottomBarTextToolsIconComposable();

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
            ComposerKt.traceEventStart(-925064279, changed, -1, "com.calnovo.sdk.reader.presentation.components.ComposableSingletons$PdfReaderBottomBarKt.lambda-3.<anonymous> (PdfReaderBottomBar.kt:68)");
        }
        // The painter and the string are both resolved through the same composer, and the
        // text-tools label composable shows this string too.
        ReaderBarComposables.BarIcon(PainterResources_androidKt.painterResource(R.drawable.ic_text_format, composer, 0), StringResources_androidKt.stringResource(R.string.zsdk_bottom_bar_text_tools, composer, 0), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
