/*
 * Binds the onboarding screen layout, rooted at a RelativeLayout, to a start button, a dots
 * container, a tab layout and a view pager. inflate builds the layout and passes its root to bind.
 * bind looks up the four views in order and throws a NullPointerException naming the first missing
 * ID; otherwise it builds a binding whose fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.resources.IdResources;
import app.resources.LayoutResources;

import androidx.viewbinding.ViewBindings;

public final class OnboardingBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton startButton;

    @NonNull
    public final ConstraintLayout dotsContainer;

    @NonNull
    public final TabLayout dotsTabLayout;

    /**
     * This class only holds references to the pager and to dotsTabLayout; nothing here links the
     * two together.
     */
    @NonNull
    public final ViewPager viewPager;

    private OnboardingBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton startButton, @NonNull ConstraintLayout dotsContainer,
            @NonNull TabLayout dotsTabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.startButton = startButton;
        this.dotsContainer = dotsContainer;
        this.dotsTabLayout = dotsTabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root itself. When attachToParent is true the root is added
     * to parent here, so parent must then be non-null.
     */
    @NonNull
    public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The id variable records the ID being looked up, so a break from any of the four checks
     * leaves it naming the missing view for the message below. For example, a layout lacking
     * tabDots passes the first two checks and fails on the third, and the message names tabDots.
     */
    @NonNull
    public static OnboardingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = IdResources.btn_start;
            AppCompatButton startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            id = IdResources.rl_dots;
            ConstraintLayout dotsContainer = ViewBindings.findChildViewById(rootView, id);
            if (dotsContainer == null) {
                break missingId;
            }

            id = IdResources.tabDots;
            TabLayout dotsTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (dotsTabLayout == null) {
                break missingId;
            }

            id = IdResources.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout or a subclass of it.
            return new OnboardingBinding((RelativeLayout) rootView, startButton, dotsContainer,
                    dotsTabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
