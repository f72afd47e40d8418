/*
 * Draws the bottom bar's toc icon from the ic_list_alt drawable and the zsdk_bottom_bar_toc
 * string, both passed to ReaderBarComposables.BarIcon. It is the first wrapper, lambda_1, in
 * ComposableSingletons$PdfReaderBottomBarKt, under the key 1083168452, the same number its trace
 * event carries.
 */
package com.calnovo.sdk.reader.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.calnovo.sdk.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class BottomBarTocIconComposable implements Function2 {
    public static final BottomBarTocIconComposable INSTANCE = new BottomBarTocIconComposable();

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
            ComposerKt.traceEventStart(1083168452, changed, -1, "com.calnovo.sdk.reader.presentation.components.ComposableSingletons$PdfReaderBottomBarKt.lambda-1.<anonymous> (PdfReaderBottomBar.kt:24)");
        }
        ReaderBarComposables.BarIcon(PainterResources_androidKt.painterResource(R.drawable.ic_list_alt, composer, 0), StringResources_androidKt.stringResource(R.string.zsdk_bottom_bar_toc, composer, 0), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
