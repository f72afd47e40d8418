/*
 * View binding for the issue cover layout. It inflates the layout, or takes an already inflated
 * tree, looks up the cover image and the toolbar by id, and keeps direct references to them along
 * with the root. Both inflate overloads end in bind, which does every lookup and stops at the
 * first view that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnovo.app.R;
import com.calnovo.core.presentation.view.CalnovoToolbar;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the issue cover screen views (layout activity_issue_cover): the toolbar and the cover
 * image, both required.
 */
public final class IssueCoverBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView coverImageview;

    @NonNull
    public final CalnovoToolbar toolbar;

    private IssueCoverBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView coverImageview, @NonNull CalnovoToolbar toolbar) {
        this.rootView = rootView;
        this.coverImageview = coverImageview;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IssueCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IssueCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand, so bind always receives the
        // layout's own root rather than the parent. When attachToParent is true, parent must not
        // be null.
        View root = inflater.inflate(R.layout.activity_issue_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout; a missing view ends with a NullPointerException that
     * names its id.
     */
    @NonNull
    public static IssueCoverBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump to the shared error path while id still
        // holds the id that was not found; for example, a missing toolbar leaves id at
        // R.id.toolbar.
        missingId: {
            id = R.id.cover_imageview;
            ImageView coverImageview = ViewBindings.findChildViewById(rootView, id);
            if (coverImageview == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CalnovoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new IssueCoverBinding((ConstraintLayout) rootView, coverImageview, toolbar);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
