/*
 * Binds the zsdk_fragment_thank_you_for_reading layout: a button, an issue image, four text views
 * and the ConstraintLayout root. inflate creates the view tree and hands it to bind, which looks
 * up six children by id in declaration order. bind then wraps them with the root in a binding
 * whose fields never change. Callers use getRoot to place the layout and the public fields to fill
 * in and wire up the views.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;

public final class ZsdkFragmentThankYouForReadingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoToThankYouForReadingCallback;

  @NonNull
  public final ImageView ivThankYouIssueImage;

  /**
   * Same object as rootView and getRoot, obtained by a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout rlBackground;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvIssueName;

  @NonNull
  public final TextView tvThankYouForReading;

  private ZsdkFragmentThankYouForReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoToThankYouForReadingCallback, @NonNull ImageView ivThankYouIssueImage,
      @NonNull ConstraintLayout rlBackground, @NonNull TextView tvClose,
      @NonNull TextView tvIssueDate, @NonNull TextView tvIssueName,
      @NonNull TextView tvThankYouForReading) {
    this.rootView = rootView;
    this.btnGoToThankYouForReadingCallback = btnGoToThankYouForReadingCallback;
    this.ivThankYouIssueImage = ivThankYouIssueImage;
    this.rlBackground = rlBackground;
    this.tvClose = tvClose;
    this.tvIssueDate = tvIssueDate;
    this.tvIssueName = tvIssueName;
    this.tvThankYouForReading = tvThankYouForReading;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsdkFragmentThankYouForReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsdkFragmentThankYouForReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps inflate from returning the parent instead of the new root; the
    // root is added explicitly below and then bound.
    View root = inflater.inflate(R.layout.zsdk_fragment_thank_you_for_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsdkFragmentThankYouForReadingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // A missing button stops the block here, before any later id is tried.
      id = R.id.btn_go_to_thank_you_for_reading_callback;
      Button btnGoToThankYouForReadingCallback = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToThankYouForReadingCallback == null) {
        break missingId;
      }

      id = R.id.iv_thank_you_issue_image;
      ImageView ivThankYouIssueImage = ViewBindings.findChildViewById(rootView, id);
      if (ivThankYouIssueImage == null) {
        break missingId;
      }

      // Cast of the root placed between lookups; it needs no id and so cannot trigger the
      // missing-view path.
      ConstraintLayout rlBackground = (ConstraintLayout) rootView;

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_issue_date;
      TextView tvIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDate == null) {
        break missingId;
      }

      id = R.id.tv_issue_name;
      TextView tvIssueName = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueName == null) {
        break missingId;
      }

      id = R.id.tv_thank_you_for_reading;
      // Final lookup; reaching the constructor below means all six ids were found.
      TextView tvThankYouForReading = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYouForReading == null) {
        break missingId;
      }

      return new ZsdkFragmentThankYouForReadingBinding((ConstraintLayout) rootView,
          btnGoToThankYouForReadingCallback, ivThankYouIssueImage, rlBackground, tvClose,
          tvIssueDate, tvIssueName, tvThankYouForReading);
    }
    // id holds the last assigned value, which is the lookup that returned null; e.g. with tv_close
    // and tv_issue_date both absent, only tv_close is named because the block ended there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
