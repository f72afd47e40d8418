package com.calnovo.app.base.presentation.components;

import Eb.a_2;
import Eb.l_2;
import Eb.p_2;
import Eb.q_2;

import Z.m_2;

import com.calnovo.app.base.presentation.util.WindowSize;

import l0.j_2;

/**
 * Captures every argument of issueCardFromStrings so the call can be repeated with identical
 * inputs.
 */
public final /* synthetic */ class ScreenHeaderLambda implements p_2 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ a_2 f$10;
    public final /* synthetic */ a_2 f$11;
    public final /* synthetic */ boolean f$12;
    public final /* synthetic */ q_2 f$13;
    public final /* synthetic */ q_2 f$14;
    public final /* synthetic */ int f$15;
    public final /* synthetic */ int f$16;
    public final /* synthetic */ int f$17;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ WindowSize f$3;
    public final /* synthetic */ boolean f$4;
    public final /* synthetic */ boolean f$5;
    public final /* synthetic */ boolean f$6;
    public final /* synthetic */ j_2 f$7;
    public final /* synthetic */ a_2 f$8;
    public final /* synthetic */ l_2 f$9;

    /**
     * Fields are declared out of numeric order but assigned in parameter order; only the f$ index
     * decides which argument goes where.
     */
    public /* synthetic */ ScreenHeaderLambda(String firstText, String secondText, String thirdText, WindowSize windowSize, boolean firstFlag, boolean secondFlag, boolean thirdFlag, j_2 modifier, a_2 firstCallback, l_2 valueCallback, a_2 secondCallback, a_2 thirdCallback, boolean fourthFlag, q_2 firstContent, q_2 secondContent, int changed, int changed1, int defaults) {
        this.f$0 = firstText;
        this.f$1 = secondText;
        this.f$2 = thirdText;
        this.f$3 = windowSize;
        this.f$4 = firstFlag;
        this.f$5 = secondFlag;
        this.f$6 = thirdFlag;
        this.f$7 = modifier;
        this.f$8 = firstCallback;
        this.f$9 = valueCallback;
        this.f$10 = secondCallback;
        this.f$11 = thirdCallback;
        this.f$12 = fourthFlag;
        this.f$13 = firstContent;
        this.f$14 = secondContent;
        this.f$15 = changed;
        this.f$16 = changed1;
        this.f$17 = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The last two arguments come from the caller; obj2 must be a non-null Integer.
        return ScreenContentKt.issueCardFromStrings(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, (m_2) obj, ((Integer) obj2).intValue());
    }
}
