/*
 * Draws a sample HowToNavigateItemRow with the placeholder texts "Title" and "Subtitle" and a
 * bookmarks drawable, and serves as the body of the shared composable lambda. The typed invoke
 * decides whether to skip, wraps the drawing in optional trace events and draws the row. The
 * untyped invoke unboxes the flags and returns Unit.
 */
package com.calnovo.sdk.howtonavigate.presentation.components;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import com.calnovo.sdk.R;

import kotlin.Unit;

final class HowToNavigateItemRowLambda implements Function2 {
    public static final HowToNavigateItemRowLambda INSTANCE = new HowToNavigateItemRowLambda();

    HowToNavigateItemRowLambda() {
    }

    public final void invoke(Composer composer, int i) {
        // The whole body is skipped when the low two bits of the flags equal 2 and the composer
        // allows skipping. For example, i = 2 skips if getSkipping() is true, while i = 3 always
        // runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and trace end each sit behind the same isTraceInProgress check, so events
        // are emitted only while tracing is on.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-685627839, i, -1, "com.calnovo.sdk.howtonavigate.presentation.components.ComposableSingletons$HowToNavigateItemRowKt.lambda-1.<anonymous> (HowToNavigateItemRow.kt:56)");
        }
        HowToNavigateItemRowKt.HowToNavigateItemRow("Title", "Subtitle", PainterResources_androidKt.painterResource(R.drawable.ic_how_to_nav_bookmarks, composer, 0), composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // This is the bridge for the untyped Function2 contract. The second argument must be a
        // Number, or the cast throws ClassCastException.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
