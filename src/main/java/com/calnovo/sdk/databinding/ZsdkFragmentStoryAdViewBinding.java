/*
 * Binds the zsdk_fragment_story_ad_view layout to typed references: an image, a progress bar and
 * the root RelativeLayout. Callers either use inflate, which builds the view tree and binds it in
 * one step, or call bind alone on a root that is already inflated. Either way, bind resolves each
 * child by id once and keeps the references in final fields, so later access needs no lookups.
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

public final class ZsdkFragmentStoryAdViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not looked up by id; holds the same RelativeLayout object as rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout rlBackground;

  private ZsdkFragmentStoryAdViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAd,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlBackground) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.progressBar = progressBar;
    this.rlBackground = rlBackground;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsdkFragmentStoryAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsdkFragmentStoryAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; the addView below does
    // the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zsdk_fragment_story_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsdkFragmentStoryAdViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting the root instead of searching means a root of another type fails here with
      // ClassCastException, not with the missing-view message.
      RelativeLayout rlBackground = (RelativeLayout) rootView;

      return new ZsdkFragmentStoryAdViewBinding((RelativeLayout) rootView, ivAd, progressBar,
          rlBackground);
    }
    // Turns the id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
