package com.calnovo.app.profile.preferences.main.presentation.components;

import Eb.l_2;

import Z.m_2;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import z.k_2;

/**
 * Captures the arguments of one composable call so the restart scope can replay them unchanged on
 * each recomposition.
 */
public final class PreferenceComponentsLambda implements Function2 {
    public final k_2 $dependencies;
    public final Map $extra;
    public final int $idx;
    public final l_2 $moduleHolder;
    public final int $privacyRequestCode;
    public final String $s1;
    public final String $s2;
    public final Object $title;

    /**
     * Parameter order here matches recomposeComponent, not the order in which the fields are
     * declared.
     */
    public PreferenceComponentsLambda(k_2 dependencies, String s1, String s2, Map extra, Object title, l_2 moduleHolder, int idx, int privacyRequestCode) {
        this.$dependencies = dependencies;
        this.$s1 = s1;
        this.$s2 = s2;
        this.$extra = extra;
        this.$title = title;
        this.$moduleHolder = moduleHolder;
        this.$idx = idx;
        this.$privacyRequestCode = privacyRequestCode;
    }

    // Re-runs the composable with the captured arguments when its scope restarts.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Argument order must match recomposeComponent; composer and changed are cast, so other
        // runtime types throw ClassCastException.
        return PreferenceComponentsKt.recomposeComponent(this.$dependencies, this.$s1, this.$s2, this.$extra, this.$title, this.$moduleHolder, this.$idx, this.$privacyRequestCode, (m_2) composer, (Integer) changed);
    }
}
