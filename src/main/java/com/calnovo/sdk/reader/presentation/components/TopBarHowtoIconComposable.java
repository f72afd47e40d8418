/*
 * Draws the top bar's howto icon from the ic_info_outline drawable and the title_activity_howto
 * string, both handed to ReaderBarComposables.BarIcon. ComposableSingletons$PdfReaderTopBarKt
 * wraps this singleton as lambda_2 under the key -1239217956, which its trace event repeats. The
 * typed invoke may skip when nothing changed, and otherwise draws between optional trace events.
 */
package com.calnovo.sdk.reader.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.calnovo.sdk.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class TopBarHowtoIconComposable implements Function2 {
    public static final TopBarHowtoIconComposable INSTANCE = new TopBarHowtoIconComposable();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the composer and unboxes the flags, so an argument that is not a Composer or not a
        // Number throws ClassCastException. The result is always Unit.INSTANCE.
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
            ComposerKt.traceEventStart(-1239217956, changed, -1, "com.calnovo.sdk.reader.presentation.components.ComposableSingletons$PdfReaderTopBarKt.lambda-2.<anonymous> (PdfReaderTopBar.kt:51)");
        }
        ReaderBarComposables.BarIcon(PainterResources_androidKt.painterResource(R.drawable.ic_info_outline, composer, 0), StringResources_androidKt.stringResource(R.string.title_activity_howto, composer, 0), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
