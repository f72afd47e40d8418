/*
 * Binds the switch-to-text-mode dialog layout: a title and two buttons under a LinearLayout root.
 * inflate creates the layout and passes its root to bind, which looks up the negative button, the
 * positive button and the title in that order, casts the root, and throws a NullPointerException
 * naming the first id that is absent.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;

/**
 * Holds the views of zsdk_dialog_fragment_switch_to_text_mode: the title and the two answer
 * buttons.
 */
public final class ZsdkDialogFragmentSwitchToTextModeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button zsdkDialogFragmentSwitchToTextModeNegativeB;

  @NonNull
  public final Button zsdkDialogFragmentSwitchToTextModePositiveB;

  @NonNull
  public final TextView zsdkDialogFragmentSwitchToTextModeTitleTv;

  private ZsdkDialogFragmentSwitchToTextModeBinding(@NonNull LinearLayout rootView, @NonNull Button zsdkDialogFragmentSwitchToTextModeNegativeB, @NonNull Button zsdkDialogFragmentSwitchToTextModePositiveB, @NonNull TextView zsdkDialogFragmentSwitchToTextModeTitleTv) {
    this.rootView = rootView;
    this.zsdkDialogFragmentSwitchToTextModeNegativeB = zsdkDialogFragmentSwitchToTextModeNegativeB;
    this.zsdkDialogFragmentSwitchToTextModePositiveB = zsdkDialogFragmentSwitchToTextModePositiveB;
    this.zsdkDialogFragmentSwitchToTextModeTitleTv = zsdkDialogFragmentSwitchToTextModeTitleTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsdkDialogFragmentSwitchToTextModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout attributes are not turned into params and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsdkDialogFragmentSwitchToTextModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.zsdk_dialog_fragment_switch_to_text_mode, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsdkDialogFragmentSwitchToTextModeBinding bind(@NonNull View rootView) {
    // The id of the first missing child is reported.
    int id;
    missingId: {
      id = R.id.zsdk_dialog_fragment_switch_to_text_mode_negative_b;
      Button zsdkDialogFragmentSwitchToTextModeNegativeB = ViewBindings.findChildViewById(rootView, id);
      if (zsdkDialogFragmentSwitchToTextModeNegativeB == null) {
        break missingId;
      }

      id = R.id.zsdk_dialog_fragment_switch_to_text_mode_positive_b;
      Button zsdkDialogFragmentSwitchToTextModePositiveB = ViewBindings.findChildViewById(rootView, id);
      if (zsdkDialogFragmentSwitchToTextModePositiveB == null) {
        break missingId;
      }

      // Example: a layout that has both buttons but no title passes the first two checks and fails
      // here at the third, naming the title's id.
      id = R.id.zsdk_dialog_fragment_switch_to_text_mode_title_tv;
      TextView zsdkDialogFragmentSwitchToTextModeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (zsdkDialogFragmentSwitchToTextModeTitleTv == null) {
        break missingId;
      }

      // Casting fails with a ClassCastException unless the layout root is a LinearLayout.
      return new ZsdkDialogFragmentSwitchToTextModeBinding((LinearLayout) rootView, zsdkDialogFragmentSwitchToTextModeNegativeB, zsdkDialogFragmentSwitchToTextModePositiveB, zsdkDialogFragmentSwitchToTextModeTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
