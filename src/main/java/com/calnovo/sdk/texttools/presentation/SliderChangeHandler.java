/*
 * Material slider listener that forwards every value change to
 * TextToolsDialogFragment.Companion.SliderChangeHandler along with the owning fragment.
 */
package com.calnovo.sdk.texttools.presentation;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

public final class SliderChangeHandler implements BaseOnChangeListener {
    public final TextToolsDialogFragment fragment;

    public SliderChangeHandler(TextToolsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(Object slider, float value, boolean fromUser) {
        // The cast throws ClassCastException if the source is not a Slider.
        this.forwardSliderChange((Slider) slider, value, fromUser);
    }

    public final void forwardSliderChange(Slider v, float progress, boolean fromUser) {
        // A fresh Companion handler is built on every change, so it keeps no state between calls.
        new TextToolsDialogFragment.Companion.SliderChangeHandler(this.fragment).onValueChange(v, progress, fromUser);
    }
}
