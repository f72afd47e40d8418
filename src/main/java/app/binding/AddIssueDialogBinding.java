/*
 * Holds typed references to the views of the add-issue dialog layout, so callers never look them
 * up by ID themselves. Either inflate overload builds the layout and hands the resulting root to
 * bind. bind finds the nine child views in a fixed order and stops at the first one that is
 * absent. On success the constructor stores the root and the nine views in final fields, so a
 * binding never changes after it is built. On failure bind throws instead of returning a partial
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.calnovo.app.purchases.main.presentation.customview.ConversionButton;

import app.resources.IdResources;
import app.resources.LayoutResources;

import androidx.viewbinding.ViewBindings;

public final class AddIssueDialogBinding {
    /**
     * Kept private and exposed only through getRoot, which returns the root of the inflated dialog
     * layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConversionButton cancelButton;

    @NonNull
    public final ConversionButton positiveButton;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final Guideline leftGuide;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final Guideline rightGuide;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    private AddIssueDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConversionButton cancelButton, @NonNull ConversionButton positiveButton,
            @NonNull Group contentGroup, @NonNull ImageView coverImage,
            @NonNull Guideline leftGuide, @NonNull ProgressBar loadingProgress,
            @NonNull Guideline rightGuide, @NonNull TextView messageText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.positiveButton = positiveButton;
        this.contentGroup = contentGroup;
        this.coverImage = coverImage;
        this.leftGuide = leftGuide;
        this.loadingProgress = loadingProgress;
        this.rightGuide = rightGuide;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument overload with no parent and no attachment, so the root gets
     * no layout parameters from a parent.
     */
    @NonNull
    public static AddIssueDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root's layout parameters are built for it.
     * Attaching always happens here through addView after inflating, so passing attachToParent as
     * true needs a non-null parent.
     */
    @NonNull
    public static AddIssueDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.dialog_add_issue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first stores its resource ID in id, so when a view is missing the break leaves
     * id naming exactly that view. For example, if btn_cancel is found but btn_positive is not,
     * the throw below reports the full resource name of btn_positive in the package:type/entry
     * form that getResourceName returns.
     */
    @NonNull
    public static AddIssueDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = IdResources.btn_cancel;
            ConversionButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = IdResources.btn_positive;
            ConversionButton positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = IdResources.content_group;
            Group contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = IdResources.iv_cover;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = IdResources.left_guide;
            Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
            if (leftGuide == null) {
                break missingId;
            }

            id = IdResources.pb_free_purchase_loading;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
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

            id = IdResources.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. Binding any other root
            // type fails here with a ClassCastException, even if all nine children were found.
            return new AddIssueDialogBinding((ConstraintLayout) rootView, cancelButton,
                    positiveButton, contentGroup, coverImage, leftGuide, loadingProgress,
                    rightGuide, messageText, titleText);
        }
        // Reached only through a break, so id always holds the ID whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
