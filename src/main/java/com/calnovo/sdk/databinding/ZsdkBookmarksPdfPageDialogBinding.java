/*
 * Binds the PDF page bookmark dialog layout into a typed holder; the ConstraintLayout root also
 * serves as the container field. inflate creates the view tree, and bind checks six children in
 * order: a left and a right thumbnail image with a FrameLayout each, then two text views. Only
 * when all six resolve is the private constructor called. Otherwise the first missing id is named
 * in a NullPointerException, and no later ids are searched.
 */
package com.calnovo.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnovo.sdk.R;

public final class ZsdkBookmarksPdfPageDialogBinding {
  /**
   * Typed root. A root that is not a ConstraintLayout fails the casts in bind with
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivThumbnailLeft;

  public final FrameLayout ivThumbnailLeftContainer;

  public final ImageView ivThumbnailRight;

  public final FrameLayout ivThumbnailRightContainer;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  /**
   * Same object as rootView, exposed publicly under the layout's container id.
   */
  public final ConstraintLayout zsdkBookmarksPdfPageDialogContainerCl;

  private ZsdkBookmarksPdfPageDialogBinding(ConstraintLayout rootView,
      ImageView ivThumbnailLeft, FrameLayout ivThumbnailLeftContainer,
      ImageView ivThumbnailRight, FrameLayout ivThumbnailRightContainer,
      TextView tvSubTitle, TextView tvTitle,
      ConstraintLayout zsdkBookmarksPdfPageDialogContainerCl) {
    this.rootView = rootView;
    this.ivThumbnailLeft = ivThumbnailLeft;
    this.ivThumbnailLeftContainer = ivThumbnailLeftContainer;
    this.ivThumbnailRight = ivThumbnailRight;
    this.ivThumbnailRightContainer = ivThumbnailRightContainer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.zsdkBookmarksPdfPageDialogContainerCl = zsdkBookmarksPdfPageDialogContainerCl;
  }

  /**
   * Widens the ConstraintLayout root to View.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static ZsdkBookmarksPdfPageDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout params to the inflated tree without it being attached. addView runs
   * only when attachToParent is true, which then needs a non-null parent.
   */
  public static ZsdkBookmarksPdfPageDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View v = inflater.inflate(R.layout.zsdk_bookmarks_pdf_page_dialog, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }
    return bind(v);
  }

  public static ZsdkBookmarksPdfPageDialogBinding bind(View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_thumbnail_left;
      ImageView ivThumbnailLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnailLeft == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail_left_container;
      FrameLayout ivThumbnailLeftContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnailLeftContainer == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail_right;
      ImageView ivThumbnailRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnailRight == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail_right_container;
      FrameLayout ivThumbnailRightContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnailRightContainer == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no null check and cannot trigger
      // the missing-view exception.
      ConstraintLayout zsdkBookmarksPdfPageDialogContainerCl = (ConstraintLayout) rootView;

      return new ZsdkBookmarksPdfPageDialogBinding((ConstraintLayout) rootView, ivThumbnailLeft,
          ivThumbnailLeftContainer, ivThumbnailRight, ivThumbnailRightContainer, tvSubTitle,
          tvTitle, zsdkBookmarksPdfPageDialogContainerCl);
    }
    // Example: if both thumbnails and both containers resolve but tv_sub_title is absent, id last
    // held R.id.tv_sub_title, that name is reported, and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
