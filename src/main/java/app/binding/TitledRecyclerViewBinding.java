/*
 * Binds a layout made of a title, a view-all button and a RecyclerView, offering typed fields for
 * each. inflate builds the tree without attaching it, adds it to the parent only on request, then
 * calls bind. bind checks the three children in order and throws naming the first one absent.
 */
package app.binding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.IdResources;
import app.resources.LayoutResources;
import androidx.viewbinding.ViewBindings;

public final class TitledRecyclerViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView tvTitle;
    public final Button tvViewAll;

    private TitledRecyclerViewBinding(ConstraintLayout rootView, RecyclerView recyclerView, TextView tvTitle, Button tvViewAll) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.tvViewAll = tvViewAll;
    }

    public static TitledRecyclerViewBinding bind(View rootView) {
        int idx = IdResources.recycler_view;
        // Unlike the card bindings, the root is not cast up front, so a missing child is reported
        // before a wrong root type; the ConstraintLayout cast only runs in the constructor call
        // once all three children are found.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, idx);
        if (recyclerView != null) {
            idx = IdResources.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, idx);
            if (tvTitle != null) {
                idx = IdResources.tv_view_all;
                // The view under tv_view_all must be a Button; a plain TextView there would pass
                // the null check but fail this cast.
                Button tvViewAll = (Button) ViewBindings.findChildViewById(rootView, idx);
                if (tvViewAll != null) {
                    return new TitledRecyclerViewBinding((ConstraintLayout) rootView, recyclerView, tvTitle, tvViewAll);
                }
            }
        }
        Resources resources = rootView.getResources();
        String resourceName = resources.getResourceName(idx);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static TitledRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        View root = inflater.inflate(LayoutResources.titled_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
