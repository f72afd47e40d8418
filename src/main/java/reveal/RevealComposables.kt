/*
 * Holds a composable lambda singleton for reveal content. Its body draws nothing and only opens
 * and closes a trace section while tracing is active.
 */
package reveal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object RevealComposables {

    /**
     * Declared as a var, so callers can assign different content in place of the empty default.
     */
    var revealLambda: Function4<RevealContentScope, Any, Composer, Int, Unit> =
        composableLambdaInstance(-675018622, false, EmptyRevealContent) as Function4<RevealContentScope, Any, Composer, Int, Unit>
}

// Content lambda that draws nothing; only emits the trace markers.
private object EmptyRevealContent : Function4<RevealContentScope, Any, Composer, Int, Unit> {
    override fun invoke(scope: RevealContentScope, key: Any, composer: Composer, changed: Int) {
        // Start and end are each behind their own check, so each one is emitted only if tracing is
        // active at that moment.
        if (isTraceInProgress()) {
            traceEventStart(
                -675018622, changed, -1,
                "com.svenjacobs.reveal.ComposableSingletons\$RevealKt.lambda-1.<anonymous> (Reveal.kt:79)"
            )
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
