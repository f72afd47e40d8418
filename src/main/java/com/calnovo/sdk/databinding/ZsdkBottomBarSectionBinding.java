/*
 * Binds one bottom bar button section: a ConstraintLayout root with an icon image and a title
 * text. bind looks up the icon, reuses the root as readerBottomBarButton, then looks up the title.
 * If either child is missing, bind throws NullPointerException naming the first absent id.
 */
package com.calnovo.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnovo.sdk.R;

public final class ZsdkBottomBarSectionBinding {
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final ImageView icon;

  /**
   * Same object as rootView, exposed under the root's id.
   */
  public final ConstraintLayout readerBottomBarButton;

  public final TextView title;

  private ZsdkBottomBarSectionBinding(
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      ImageView icon, ConstraintLayout readerBottomBarButton,
      TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.readerBottomBarButton = readerBottomBarButton;
    this.title = title;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static ZsdkBottomBarSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes layout params without attaching. addView runs only when attachToParent is
   * true, which then needs a non-null parent.
   */
  public static ZsdkBottomBarSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View v = inflater.inflate(R.layout.zsdk_bottom_bar_section, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }
    return bind(v);
  }

  public static ZsdkBottomBarSectionBinding bind(View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      ConstraintLayout readerBottomBarButton = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ZsdkBottomBarSectionBinding(
          (androidx.constraintlayout.widget.ConstraintLayout) rootView, icon, readerBottomBarButton,
          title);
    }
    // Reached only by a break. For example, with icon present and title absent, id holds
    // R.id.title and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
