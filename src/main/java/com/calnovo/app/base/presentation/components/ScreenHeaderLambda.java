/*
 * Captures every argument of an issueCardFromStrings call so that Compose can run it again with a
 * Composer and an int. It stores three strings, a window size, four flags, a modifier, four
 * callbacks, two content lambdas and three ints.
 */
package com.calnovo.app.base.presentation.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import com.calnovo.app.base.presentation.util.WindowSize;

import androidx.compose.ui.Modifier;

public final /* synthetic */ class ScreenHeaderLambda implements Function2 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ Function0 f$10;
    public final /* synthetic */ Function0 f$11;
    public final /* synthetic */ boolean f$12;
    public final /* synthetic */ Function3 f$13;
    public final /* synthetic */ Function3 f$14;
    public final /* synthetic */ int f$15;
    public final /* synthetic */ int f$16;
    public final /* synthetic */ int f$17;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ WindowSize f$3;
    public final /* synthetic */ boolean f$4;
    public final /* synthetic */ boolean f$5;
    public final /* synthetic */ boolean f$6;
    public final /* synthetic */ Modifier f$7;
    public final /* synthetic */ Function0 f$8;
    public final /* synthetic */ Function1 f$9;

    /**
     * Assignment follows parameter position, not declaration order. f$0 to f$2 hold the three
     * strings and f$3 the window size. f$4 to f$6 and f$12 hold the flags, f$7 the modifier, and
     * f$8 to f$11 the callbacks, with f$9 being the one-argument callback. f$13 and f$14 hold the
     * content lambdas, and f$15 to f$17 the ints.
     */
    public /* synthetic */ ScreenHeaderLambda(String firstText, String secondText, String thirdText, WindowSize windowSize, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Modifier modifier, Function0 firstCallback, Function1 valueCallback, Function0 secondCallback, Function0 thirdCallback, boolean fourthFlag, Function3 firstContent, Function3 secondContent, int changed, int changed1, int defaults) {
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
        // Forwards f$0 to f$17 in numeric order, then the cast Composer and the unboxed int, and
        // returns the call's result. A wrong argument type raises ClassCastException, and a null
        // int raises NullPointerException.
        return ScreenContentKt.issueCardFromStrings(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, (Composer) obj, ((Integer) obj2).intValue());
    }
}
