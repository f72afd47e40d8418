/*
 * Wraps an inflated horizontal issue card, holding typed references to its cover image and two
 * text views so callers avoid repeated lookups. inflate builds the view tree and passes it to
 * bind, which resolves each child by id and fails fast on the first one missing. getRoot returns
 * the card itself.
 */
package app.binding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.resources.IdResources;
import app.resources.LayoutResources;
import androidx.viewbinding.ViewBindings;

public final class IssueHorizontalItemBinding {
    private final MaterialCardView rootView;
    public final MaterialCardView card;
    public final ImageView ivCover;
    public final TextView tvIssueName;
    public final TextView tvPublicationName;

    private IssueHorizontalItemBinding(MaterialCardView rootView, MaterialCardView card, ImageView ivCover, TextView tvIssueName, TextView tvPublicationName) {
        this.rootView = rootView;
        this.card = card;
        this.ivCover = ivCover;
        this.tvIssueName = tvIssueName;
        this.tvPublicationName = tvPublicationName;
    }

    public static IssueHorizontalItemBinding bind(View rootView) {
        // The root must itself be a MaterialCardView, otherwise this cast throws
        // ClassCastException before any child lookup; the same object later fills both rootView
        // and card.
        MaterialCardView card = (MaterialCardView) rootView;
        // idx always holds the id most recently looked up, so when a lookup returns null the error
        // below names exactly that view; for example, a layout lacking tv_issue_name reports that
        // id and never checks tv_publication_name.
        int idx = IdResources.iv_cover;
        ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, idx);
        if (ivCover != null) {
            idx = IdResources.tv_issue_name;
            TextView tvIssueName = (TextView) ViewBindings.findChildViewById(rootView, idx);
            if (tvIssueName != null) {
                idx = IdResources.tv_publication_name;
                TextView tvPublicationName = (TextView) ViewBindings.findChildViewById(rootView, idx);
                if (tvPublicationName != null) {
                    return new IssueHorizontalItemBinding(card, card, ivCover, tvIssueName, tvPublicationName);
                }
            }
        }
        Resources resources = rootView.getResources();
        String resourceName = resources.getResourceName(idx);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static IssueHorizontalItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToParent false still lets the parent generate layout
        // params, while the add is left to the explicit branch below; parent must be non-null when
        // attachToParent is true, because addView is called on it.
        View root = inflater.inflate(LayoutResources.issue_recycler_item_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
