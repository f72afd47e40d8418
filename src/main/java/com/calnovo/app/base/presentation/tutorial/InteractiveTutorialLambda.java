package com.calnovo.app.base.presentation.tutorial;

import reveal.RevealState;
import reveal.TutorialState;

import Eb.a_2;
import Eb.l_2;
import Eb.p_2;
import Eb.q_2;
import Eb.r_2;

import Z.m_2;

import com.calnovo.app.base.presentation.util.WindowSize;

/**
 * Captures the reveal and tutorial states plus callbacks so showInteractiveTutorial can be called
 * again with the same values.
 */
public final /* synthetic */ class InteractiveTutorialLambda implements p_2 {
    public final /* synthetic */ RevealState f$0;
    public final /* synthetic */ TutorialState f$1;
    public final /* synthetic */ WindowSize f$2;
    public final /* synthetic */ l_2 f$3;
    public final /* synthetic */ a_2 f$4;
    public final /* synthetic */ r_2 f$5;
    public final /* synthetic */ q_2 f$6;
    public final /* synthetic */ int f$7;

    public /* synthetic */ InteractiveTutorialLambda(RevealState revealState, TutorialState tutorialState, WindowSize windowSize, l_2 valueCallback, a_2 callback, r_2 fourArgContent, q_2 content, int changed) {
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
        // Only the final two arguments vary per call; obj2 must be a non-null Integer.
        return InteractiveTutorialKt.showInteractiveTutorial(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, (m_2) obj, ((Integer) obj2).intValue());
    }
}
