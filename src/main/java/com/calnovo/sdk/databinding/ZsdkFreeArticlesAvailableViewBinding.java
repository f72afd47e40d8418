/*
 * Binds the zsdk_free_articles_available_view layout: two plain views, a text view and the
 * ConstraintLayout root. bind finds the three children by id in order and stores them with the
 * root in final fields. inflate only creates the tree, optionally adds it to a parent, and
 * delegates to bind.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;

public final class ZsdkFreeArticlesAvailableViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View freeArticlesBackground;

  @NonNull
  public final View freeArticlesLeftLine;

  /**
   * Another reference to the root ConstraintLayout, the same object rootView holds.
   */
  @NonNull
  public final ConstraintLayout freeArticlesRoot;

  @NonNull
  public final TextView freeArticlesText;

  private ZsdkFreeArticlesAvailableViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View freeArticlesBackground, @NonNull View freeArticlesLeftLine,
      @NonNull ConstraintLayout freeArticlesRoot, @NonNull TextView freeArticlesText) {
    this.rootView = rootView;
    this.freeArticlesBackground = freeArticlesBackground;
    this.freeArticlesLeftLine = freeArticlesLeftLine;
    this.freeArticlesRoot = freeArticlesRoot;
    this.freeArticlesText = freeArticlesText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsdkFreeArticlesAvailableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsdkFreeArticlesAvailableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching waits for
    // addView, which dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zsdk_free_articles_available_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsdkFreeArticlesAvailableViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.free_articles_background;
      // Typed only as View, so any view class at this id satisfies the lookup.
      View freeArticlesBackground = ViewBindings.findChildViewById(rootView, id);
      if (freeArticlesBackground == null) {
        break missingId;
      }

      id = R.id.free_articles_left_line;
      View freeArticlesLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (freeArticlesLeftLine == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root of another class fails with ClassCastException
      // instead of the missing-view error.
      ConstraintLayout freeArticlesRoot = (ConstraintLayout) rootView;

      id = R.id.free_articles_text;
      TextView freeArticlesText = ViewBindings.findChildViewById(rootView, id);
      if (freeArticlesText == null) {
        break missingId;
      }

      return new ZsdkFreeArticlesAvailableViewBinding((ConstraintLayout) rootView,
          freeArticlesBackground, freeArticlesLeftLine, freeArticlesRoot, freeArticlesText);
    }
    // Builds the message from the full resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
