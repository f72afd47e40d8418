/*
 * Binds the cover image fragment layout: an image and a progress bar under a RelativeLayout root.
 * bind looks up the two children and throws a NullPointerException naming the first missing id;
 * inflate builds the layout and then binds it.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;

/**
 * Holds the views of zsdk_fragment_cover_image; rlBackground is the root itself.
 */
public final class ZsdkFragmentCoverImageBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBackground;

  private ZsdkFragmentCoverImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCoverImage, @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlBackground) {
    this.rootView = rootView;
    this.ivCoverImage = ivCoverImage;
    this.progressBar = progressBar;
    this.rlBackground = rlBackground;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsdkFragmentCoverImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsdkFragmentCoverImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, not the parent, so bind gets the
    // view it expects.
    View root = inflater.inflate(R.layout.zsdk_fragment_cover_image, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsdkFragmentCoverImageBinding bind(@NonNull View rootView) {
    // The id of the first missing child is reported.
    int id;
    missingId: {
      // Example: without iv_cover_image the block is left here, and progress_bar is never checked.
      id = R.id.iv_cover_image;
      ImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Taken from the root by cast, since the child lookup never returns the root itself; it is
      // the same object as rootView.
      RelativeLayout rlBackground = (RelativeLayout) rootView;

      return new ZsdkFragmentCoverImageBinding((RelativeLayout) rootView, ivCoverImage, progressBar, rlBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
