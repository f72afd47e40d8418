/*
 * Binds the zsdk_text_tools_theme_button layout: an icon and a title text view inside a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which resolves both
 * children by id and returns a binding of final typed references.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;

public final class ZsdkTextToolsThemeButtonBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * The root ConstraintLayout again, same object as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout textToolsButton;

  @NonNull
  public final TextView title;

  private ZsdkTextToolsThemeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ConstraintLayout textToolsButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.textToolsButton = textToolsButton;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsdkTextToolsThemeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsdkTextToolsThemeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; addView below does that only when attachToParent
    // is true, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.zsdk_text_tools_theme_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsdkTextToolsThemeButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Taken by casting the root, not by id; it sits between the two lookups yet cannot trigger
      // the missing-view path.
      ConstraintLayout textToolsButton = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ZsdkTextToolsThemeButtonBinding((ConstraintLayout) rootView, icon,
          textToolsButton, title);
    }
    // id names icon or title, whichever returned null first; getResourceName turns it into the
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
