/*
 * Binds the restore purchases screen layout, rooted at a ConstraintLayout, to its toolbar, restore
 * button, guidelines and message text. inflate builds the layout and passes its root to bind,
 * which looks up five children in order and throws a NullPointerException naming the first missing
 * one. The container field is not a looked-up child but the root itself, so container and getRoot
 * return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.calnovo.app.purchases.main.presentation.customview.ConversionButton;

import app.resources.IdResources;
import app.resources.LayoutResources;

import androidx.viewbinding.ViewBindings;

public final class RestorePurchasesBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View and found under the app_bar_layout_toolbar ID, so any toolbar-specific
     * use needs a cast.
     */
    @NonNull
    public final View toolbar;

    @NonNull
    public final ConversionButton restorePurchasesButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Guideline leftGuide;

    @NonNull
    public final Guideline rightGuide;

    @NonNull
    public final TextView messageText;

    private RestorePurchasesBinding(@NonNull ConstraintLayout rootView, @NonNull View toolbar,
            @NonNull ConversionButton restorePurchasesButton,
            @NonNull ConstraintLayout container, @NonNull Guideline leftGuide,
            @NonNull Guideline rightGuide, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.restorePurchasesButton = restorePurchasesButton;
        this.container = container;
        this.leftGuide = leftGuide;
        this.rightGuide = rightGuide;
        this.messageText = messageText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RestorePurchasesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach. The root is added to parent here only when
     * attachToParent is true, so a true flag needs a non-null parent.
     */
    @NonNull
    public static RestorePurchasesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.activity_restore_purchases, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each required lookup stores its ID in id first, so a break leaves id naming the missing
     * view. For example, if left_guide is absent, the toolbar and button checks pass and the
     * message names left_guide.
     */
    @NonNull
    public static RestorePurchasesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = IdResources.app_bar_layout_toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = IdResources.btn_restore_purchases;
            ConversionButton restorePurchasesButton = ViewBindings.findChildViewById(rootView, id);
            if (restorePurchasesButton == null) {
                break missingId;
            }

            // Cast before the guideline lookups, so a root of another type fails with
            // ClassCastException even if every child is present.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = IdResources.left_guide;
            Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
            if (leftGuide == null) {
                break missingId;
            }

            id = IdResources.right_guide;
            Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
            if (rightGuide == null) {
                break missingId;
            }

            id = IdResources.tv_message;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The root is cast a second time for the private root field; both casts yield the same
            // object as container.
            return new RestorePurchasesBinding((ConstraintLayout) rootView, toolbar,
                    restorePurchasesButton, container, leftGuide, rightGuide, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
