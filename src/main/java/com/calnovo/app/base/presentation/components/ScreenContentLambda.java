/*
 * Captures every argument of an issueCardFromIssue call so that Compose can run it again with a
 * Composer and an int. It keeps the issue, the window size, four flags, a modifier, three
 * callbacks, two content lambdas and three ints.
 */
package com.calnovo.app.base.presentation.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import app.model.Issue2;

import com.calnovo.app.base.presentation.util.WindowSize;

import androidx.compose.ui.Modifier;

public final /* synthetic */ class ScreenContentLambda implements Function2 {
    public final /* synthetic */ Issue2 f$0;
    public final /* synthetic */ WindowSize f$1;
    public final /* synthetic */ Function3 f$10;
    public final /* synthetic */ Function3 f$11;
    public final /* synthetic */ int f$12;
    public final /* synthetic */ int f$13;
    public final /* synthetic */ int f$14;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ boolean f$3;
    public final /* synthetic */ boolean f$4;
    public final /* synthetic */ Modifier f$5;
    public final /* synthetic */ Function0 f$6;
    public final /* synthetic */ Function1 f$7;
    public final /* synthetic */ Function0 f$8;
    public final /* synthetic */ boolean f$9;

    /**
     * Fields are declared out of numeric order, but each one is filled by parameter position. f$0
     * holds the issue and f$1 the window size. f$2 to f$4 and f$9 hold the four flags, f$5 the
     * modifier, and f$6 to f$8 the callbacks. f$10 and f$11 hold the content lambdas, and f$12 to
     * f$14 the trailing ints.
     */
    public /* synthetic */ ScreenContentLambda(Issue2 issue, WindowSize windowSize, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Modifier modifier, Function0 firstCallback, Function1 valueCallback, Function0 secondCallback, boolean fourthFlag, Function3 firstContent, Function3 secondContent, int changed, int changed1, int defaults) {
        this.f$0 = issue;
        this.f$1 = windowSize;
        this.f$2 = firstFlag;
        this.f$3 = secondFlag;
        this.f$4 = thirdFlag;
        this.f$5 = modifier;
        this.f$6 = firstCallback;
        this.f$7 = valueCallback;
        this.f$8 = secondCallback;
        this.f$9 = fourthFlag;
        this.f$10 = firstContent;
        this.f$11 = secondContent;
        this.f$12 = changed;
        this.f$13 = changed1;
        this.f$14 = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Passes f$0 to f$14 in numeric order, followed by the cast Composer and the unboxed int.
        // A null second argument throws NullPointerException. The captured ints are forwarded
        // unchanged, and the function's result is returned.
        return ScreenContentKt.issueCardFromIssue(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, (Composer) obj, ((Integer) obj2).intValue());
    }
}
