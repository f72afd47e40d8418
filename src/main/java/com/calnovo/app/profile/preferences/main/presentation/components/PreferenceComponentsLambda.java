/*
 * Stores the eight arguments of one DropdownPreferenceItemRow call so that Compose can replay that
 * call later. invoke ignores its second argument and forwards the stored values together with the
 * Composer it is given.
 */
package com.calnovo.app.profile.preferences.main.presentation.components;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;

public final class PreferenceComponentsLambda implements Function2 {
    public final ColumnScope $dependencies;
    public final Map $extra;
    public final int $idx;
    public final Function1 $moduleHolder;
    public final int $privacyRequestCode;
    public final String $s1;
    public final String $s2;
    public final Object $title;

    public PreferenceComponentsLambda(ColumnScope dependencies, String s1, String s2, Map extra, Object title, Function1 moduleHolder, int idx, int privacyRequestCode) {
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
        // Sets the lowest bit of the stored flags before passing them on, so 4 becomes 5 and 5
        // stays 5. $privacyRequestCode is forwarded unchanged, and the call always returns Unit.
        PreferenceComponentsKt.DropdownPreferenceItemRow(this.$dependencies, this.$s1, this.$s2, this.$extra, this.$title, this.$moduleHolder, (Composer) composer, this.$idx | 1, this.$privacyRequestCode);
        return Unit.INSTANCE;
    }
}
