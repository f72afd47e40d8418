/*
 * Binds the read-latest-subscription dialog layout, rooted at a ConstraintLayout, to its two
 * buttons, texts, guidelines, separator and cover image. The single inflate overload builds the
 * layout and hands the root to bind. bind checks nine IDs in a fixed order and throws a
 * NullPointerException naming the first missing one; otherwise it stores all nine views and the
 * root in final fields. Several field names differ from their IDs, for example coverImage comes
 * from subscription_cover and separatorView from separator_row.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.resources.IdResources;
import app.resources.LayoutResources;

import androidx.viewbinding.ViewBindings;

public final class ReadLatestSubscriptionDialogBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button backHomeButton;

    @NonNull
    public final Button readIssueButton;

    @NonNull
    public final TextView issueNameText;

    @NonNull
    public final Guideline leftGuide;

    @NonNull
    public final Guideline rightGuide;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View separatorView;

    @NonNull
    public final TextView subscriptionTitleText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView subscriptionInfoText;

    private ReadLatestSubscriptionDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button backHomeButton, @NonNull Button readIssueButton,
            @NonNull TextView issueNameText, @NonNull Guideline leftGuide,
            @NonNull Guideline rightGuide, @NonNull View separatorView,
            @NonNull TextView subscriptionTitleText, @NonNull ImageView coverImage,
            @NonNull TextView subscriptionInfoText) {
        this.rootView = rootView;
        this.backHomeButton = backHomeButton;
        this.readIssueButton = readIssueButton;
        this.issueNameText = issueNameText;
        this.leftGuide = leftGuide;
        this.rightGuide = rightGuide;
        this.separatorView = separatorView;
        this.subscriptionTitleText = subscriptionTitleText;
        this.coverImage = coverImage;
        this.subscriptionInfoText = subscriptionInfoText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * There is no one-argument overload. The parent is given to the inflater only to build the
     * root's layout parameters, and attachToParent true adds the root to it afterwards, which
     * requires a non-null parent.
     */
    @NonNull
    public static ReadLatestSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.dialog_fragment_read_latest_subscription,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before every lookup, so when a lookup returns null the break leaves id on that
     * view. For example, with btn_back_home and btn_read_issue present but issue_name absent, the
     * exception message ends with the full resource name of issue_name.
     */
    @NonNull
    public static ReadLatestSubscriptionDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = IdResources.btn_back_home;
            Button backHomeButton = ViewBindings.findChildViewById(rootView, id);
            if (backHomeButton == null) {
                break missingId;
            }

            id = IdResources.btn_read_issue;
            Button readIssueButton = ViewBindings.findChildViewById(rootView, id);
            if (readIssueButton == null) {
                break missingId;
            }

            id = IdResources.issue_name;
            TextView issueNameText = ViewBindings.findChildViewById(rootView, id);
            if (issueNameText == null) {
                break missingId;
            }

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

            id = IdResources.separator_row;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            // Uses the subcription_title_text ID, whose spelling differs from the field name; this
            // line and the layout must keep the same ID name.
            id = IdResources.subcription_title_text;
            TextView subscriptionTitleText = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionTitleText == null) {
                break missingId;
            }

            id = IdResources.subscription_cover;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = IdResources.subscription_info_text;
            TextView subscriptionInfoText = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionInfoText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ReadLatestSubscriptionDialogBinding((ConstraintLayout) rootView,
                    backHomeButton, readIssueButton, issueNameText, leftGuide, rightGuide,
                    separatorView, subscriptionTitleText, coverImage, subscriptionInfoText);
        }
        // Reachable only by a break, so id names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
