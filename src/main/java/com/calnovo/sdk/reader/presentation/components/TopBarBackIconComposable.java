package com.calnovo.sdk.reader.presentation.components;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import com.calnovo.sdk.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless body of the top bar's back icon; its INSTANCE backs lambda_1 in
 * ComposableSingletons$PdfReaderTopBarKt.
 */
final class TopBarBackIconComposable implements Function2 {
    public static final TopBarBackIconComposable INSTANCE = new TopBarBackIconComposable();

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
            // Trace key -269798803 equals lambda_1's composableLambdaInstance key; keep both
            // identical.
            ComposerKt.traceEventStart(-269798803, changed, -1, "com.calnovo.sdk.reader.presentation.components.ComposableSingletons$PdfReaderTopBarKt.lambda-1.<anonymous> (PdfReaderTopBar.kt:36)");
        }
        // Builds the icon from a vector through BarIcon rather than from a drawable painter; the
        // content description comes from the search back-button string.
        ReaderBarComposables.BarIcon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.a11y_back_button_search, composer, 0), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
