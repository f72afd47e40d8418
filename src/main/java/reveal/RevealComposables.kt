package reveal

internal object RevealComposables {

    /**
     * 153 is the same key that EmptyRevealContent passes to the trace start.
     */
    var revealLambda: Function4<RevealContentScope, Any, Z.m_2, Int, Unit> =
        h0.c_2.c(-675018622, false, EmptyRevealContent) as Function4<RevealContentScope, Any, Z.m_2, Int, Unit>
}

// Content lambda that draws nothing; only emits the trace markers.
private object EmptyRevealContent : Function4<RevealContentScope, Any, Z.m_2, Int, Unit> {
    /**
     * Ignores scope and key, so it adds nothing to the UI.
     */
    override fun invoke(scope: RevealContentScope, key: Any, composer: Z.m_2, changed: Int) {
        // Start and end are each guarded by the same check, so both are emitted or neither is.
        if (Z.p_2.J()) {
            Z.p_2.S(
                -675018622, changed, -1,
                "com.svenjacobs.reveal.ComposableSingletons\$RevealKt.lambda-1.<anonymous> (Reveal.kt:79)"
            )
        }
        if (Z.p_2.J()) {
            Z.p_2.R()
        }
    }
}
