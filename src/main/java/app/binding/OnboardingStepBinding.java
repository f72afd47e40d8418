/*
 * Binds one onboarding step layout to its illustration image, subtitle and title, keeping the root
 * as a plain View. Only the three-argument inflate is offered, so callers always state whether to
 * attach to a parent. bind then finds the three children in order and throws, naming the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.IdResources;
import app.resources.LayoutResources;

import androidx.viewbinding.ViewBindings;

public final class OnboardingStepBinding {
    /**
     * Typed as View, so bind needs no cast and accepts any root type.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView illustrationImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    private OnboardingStepBinding(@NonNull View rootView, @NonNull ImageView illustrationImage,
            @NonNull TextView subtitleText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.illustrationImage = illustrationImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Passing the parent lets the inflater build the root's layout parameters without attaching
     * it. Attaching happens through addView only when attachToParent is true, which then needs a
     * non-null parent.
     */
    @NonNull
    public static OnboardingStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.fragment_onboarding_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingStepBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = IdResources.iv_onboarding;
            ImageView illustrationImage = ViewBindings.findChildViewById(rootView, id);
            if (illustrationImage == null) {
                break missingId;
            }

            id = IdResources.tv_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = IdResources.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null views.
            return new OnboardingStepBinding(rootView, illustrationImage, subtitleText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
