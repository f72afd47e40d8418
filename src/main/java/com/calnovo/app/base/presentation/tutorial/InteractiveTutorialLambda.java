/*
 * Captures the arguments of an InteractiveTutorial call, namely two reveal states, a window size,
 * callbacks, content lambdas and one int. Compose can then run the call again as a function of a
 * Composer and an int.
 */
package com.calnovo.app.base.presentation.tutorial;

import reveal.RevealState;
import reveal.RevealCanvasState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;

import com.calnovo.app.base.presentation.util.WindowSize;

public final /* synthetic */ class InteractiveTutorialLambda implements Function2 {
    public final /* synthetic */ RevealState f$0;
    public final /* synthetic */ RevealCanvasState f$1;
    public final /* synthetic */ WindowSize f$2;
    public final /* synthetic */ Function1 f$3;
    public final /* synthetic */ Function0 f$4;
    public final /* synthetic */ Function4 f$5;
    public final /* synthetic */ Function3 f$6;
    public final /* synthetic */ int f$7;

    /**
     * Each parameter lands in the field of the same position; f$0 to f$6 are InteractiveTutorial's
     * first seven arguments in order.
     */
    public /* synthetic */ InteractiveTutorialLambda(RevealState revealState, RevealCanvasState tutorialState, WindowSize windowSize, Function1 valueCallback, Function0 callback, Function4 fourArgContent, Function3 content, int changed) {
        this.f$0 = revealState;
        this.f$1 = tutorialState;
        this.f$2 = windowSize;
        this.f$3 = valueCallback;
        this.f$4 = callback;
        this.f$5 = fourArgContent;
        this.f$6 = content;
        this.f$7 = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored. Only the cast Composer is passed, and the captured int
        // is ORed with 1, which sets its lowest bit: a captured 6 becomes 7, and 7 stays 7. The
        // call's result is discarded and Unit is returned.
        InteractiveTutorialKt.InteractiveTutorial(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) obj, this.f$7 | 1); return kotlin.Unit.INSTANCE;
    }
}
