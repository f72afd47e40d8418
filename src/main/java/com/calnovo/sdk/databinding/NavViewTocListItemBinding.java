/*
 * Binds one item layout: a ConstraintLayout root holding a thumbnail image, two guidelines and
 * four text views. inflate builds the tree, optionally using a parent for layout params, and
 * passes the root to bind. bind looks up all seven children by id in a fixed order. If any is
 * absent, bind throws a NullPointerException naming the first missing one instead of returning a
 * partial binding.
 */
package com.calnovo.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.calnovo.sdk.R;

public final class NavViewTocListItemBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView; the view declared in the layout must be that class or a subclass,
   * or the cast in bind fails.
   */
  public final AppCompatImageView ivThumbnail;

  /**
   * The guidelines are required children even though they draw nothing.
   */
  public final Guideline leftGuide;

  public final Guideline rightGuide;

  public final TextView tvPages;

  public final TextView tvSection;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  private NavViewTocListItemBinding(ConstraintLayout rootView,
      AppCompatImageView ivThumbnail, Guideline leftGuide,
      Guideline rightGuide, TextView tvPages, TextView tvSection,
      TextView tvSubtitle, TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.leftGuide = leftGuide;
    this.rightGuide = rightGuide;
    this.tvPages = tvPages;
    this.tvSection = tvSection;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not derived from any container.
   */
  public static NavViewTocListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NavViewTocListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the item the parent's kind of layout
    // params while leaving it detached.
    View root = inflater.inflate(R.layout.nav_view_toc_list_item, parent, false);
    // attachToParent true needs a non-null parent; the item is then added directly to it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, and each id must match its cast type; otherwise a
   * ClassCastException is thrown.
   */
  public static NavViewTocListItemBinding bind(View rootView) {
    int id;
    // Any break jumps past the return, with id left at the lookup that failed.
    missingId: {
      id = R.id.iv_thumbnail;
      AppCompatImageView ivThumbnail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.left_guide;
      Guideline leftGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.right_guide;
      Guideline rightGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.tv_pages;
      TextView tvPages = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPages == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument here is non-null, since each lookup above breaks out on null.
      return new NavViewTocListItemBinding((ConstraintLayout) rootView, ivThumbnail, leftGuide,
          rightGuide, tvPages, tvSection, tvSubtitle, tvTitle);
    }
    // For example, with tv_section missing but the views before it present, id is R.id.tv_section
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
