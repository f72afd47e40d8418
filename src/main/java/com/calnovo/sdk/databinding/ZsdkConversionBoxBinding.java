/*
 * Binds zsdk_conversion_box, a box with a cover image, publication and issue names, a navigate
 * button and a close icon. bind checks the five child ids in order and throws a
 * NullPointerException with the first missing one; inflate builds the layout and then defers to
 * bind.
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

/**
 * Holds the views of zsdk_conversion_box; conversionBoxContainer is the root itself.
 */
public final class ZsdkConversionBoxBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btNavigate;

  @NonNull
  public final ConstraintLayout conversionBoxContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final TextView tvIssueName;

  @NonNull
  public final TextView tvPublicationName;

  private ZsdkConversionBoxBinding(@NonNull ConstraintLayout rootView, @NonNull Button btNavigate, @NonNull ConstraintLayout conversionBoxContainer, @NonNull ImageView ivClose, @NonNull ImageView ivCoverImage, @NonNull TextView tvIssueName, @NonNull TextView tvPublicationName) {
    this.rootView = rootView;
    this.btNavigate = btNavigate;
    this.conversionBoxContainer = conversionBoxContainer;
    this.ivClose = ivClose;
    this.ivCoverImage = ivCoverImage;
    this.tvIssueName = tvIssueName;
    this.tvPublicationName = tvPublicationName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsdkConversionBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsdkConversionBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zsdk_conversion_box, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsdkConversionBoxBinding bind(@NonNull View rootView) {
    // The id of the first missing child is reported.
    int id;
    missingId: {
      // Example: a layout without bt_navigate fails at once with that id, before any other child
      // is checked.
      id = R.id.bt_navigate;
      Button btNavigate = ViewBindings.findChildViewById(rootView, id);
      if (btNavigate == null) {
        break missingId;
      }

      // No lookup here: findChildViewById only searches below the root, so the view whose id
      // belongs to the root is taken by casting the root.
      ConstraintLayout conversionBoxContainer = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover_image;
      ImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.tv_issue_name;
      TextView tvIssueName = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueName == null) {
        break missingId;
      }

      id = R.id.tv_publication_name;
      TextView tvPublicationName = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicationName == null) {
        break missingId;
      }

      // conversionBoxContainer and rootView are the same object, so changes made through either
      // affect the one view.
      return new ZsdkConversionBoxBinding((ConstraintLayout) rootView, btNavigate, conversionBoxContainer, ivClose, ivCoverImage, tvIssueName, tvPublicationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
