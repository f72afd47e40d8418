/*
 * Material slider listener that passes every value change on to
 * TextToolsDialogFragment.Companion.SliderValueHandler for the owning fragment.
 */
package com.calnovo.sdk.texttools.presentation;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

public final class SliderValueHandler implements BaseOnChangeListener {
    public final TextToolsDialogFragment fragment;

    public SliderValueHandler(TextToolsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(Object slider, float value, boolean fromUser) {
        // The raw source is cast to Slider, which fails if the listener is attached to anything
        // else.
        this.forwardSliderChange((Slider) slider, value, fromUser);
    }

    public final void forwardSliderChange(Slider v, float progress, boolean fromUser) {
        // A new Companion handler is created per call, so no state survives from one change to the
        // next.
        new TextToolsDialogFragment.Companion.SliderValueHandler(this.fragment).onValueChange(v, progress, fromUser);
    }
}
