/*
 * Wraps the gallery screen layout in a typed holder. inflate builds the view tree, and bind then
 * looks up each required child by id. Only when all seven children are found does bind pass them
 * to the private constructor, which stores them as final fields. A missing child stops binding at
 * the first absent id in lookup order and throws NullPointerException naming that id, so callers
 * never receive a half-filled holder.
 */
package com.calnovo.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnovo.sdk.R;
import com.calnovo.sdk.gallery.presentation.GalleryViewPager;

public final class ZsdkActivityGalleryBinding {
  /**
   * Typed root of the inflated tree. bind casts the passed view to RelativeLayout, so a layout
   * with a different root type fails there with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final View divider;

  public final RelativeLayout infoContainer;

  public final ImageView ivCloseButton;

  public final LinearLayout lnPhotoGallery;

  public final TextView tvCloseText;

  public final TextView tvNumPages;

  public final GalleryViewPager viewPager;

  private ZsdkActivityGalleryBinding(RelativeLayout rootView, View divider,
      RelativeLayout infoContainer, ImageView ivCloseButton,
      LinearLayout lnPhotoGallery, TextView tvCloseText,
      TextView tvNumPages, GalleryViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.infoContainer = infoContainer;
    this.ivCloseButton = ivCloseButton;
    this.lnPhotoGallery = lnPhotoGallery;
    this.tvCloseText = tvCloseText;
    this.tvNumPages = tvNumPages;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same object as getRootLayout, widened to View for callers that only need the plain
   * view type.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static ZsdkActivityGalleryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater even when not attaching, so layout params can come from it.
   * Attaching is then done by hand with addView, so attachToParent true needs a non-null parent.
   */
  public static ZsdkActivityGalleryBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent, boolean attachToParent) {
    View v = inflater.inflate(R.layout.zsdk_activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }
    return bind(v);
  }

  public static ZsdkActivityGalleryBinding bind(View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.info_container;
      RelativeLayout infoContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.iv_close_button;
      ImageView ivCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = R.id.ln_photo_gallery;
      LinearLayout lnPhotoGallery = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lnPhotoGallery == null) {
        break missingId;
      }

      id = R.id.tv_close_text;
      TextView tvCloseText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCloseText == null) {
        break missingId;
      }

      id = R.id.tv_num_pages;
      TextView tvNumPages = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumPages == null) {
        break missingId;
      }

      id = R.id.view_pager;
      GalleryViewPager viewPager = (GalleryViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ZsdkActivityGalleryBinding((RelativeLayout) rootView, divider, infoContainer,
          ivCloseButton, lnPhotoGallery, tvCloseText, tvNumPages, viewPager);
    }
    // Reached only through a break, with id holding the first missing view. For example, if
    // divider and info_container resolve but iv_close_button does not, id last held
    // R.id.iv_close_button and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
