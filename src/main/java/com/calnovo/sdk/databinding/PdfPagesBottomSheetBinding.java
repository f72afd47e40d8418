/*
 * Binds the pdf_pages_bottom_sheet layout: a ConstraintLayout root, a RecyclerView and a handle
 * image. inflate builds the tree and passes the root to bind. bind looks up the two children by id
 * and throws a NullPointerException with the resource name of whichever is missing first. The root
 * is exposed both through getRoot and through pdfPagesBottomSheetId.
 */
package com.calnovo.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calnovo.sdk.R;

public final class PdfPagesBottomSheetBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView navigationRecyclerView;

  public final ImageView pdfNavigationHandle;

  /**
   * The root itself, assigned by cast in bind, so it is identical to getRoot().
   */
  public final ConstraintLayout pdfPagesBottomSheetId;

  private PdfPagesBottomSheetBinding(ConstraintLayout rootView,
      RecyclerView navigationRecyclerView, ImageView pdfNavigationHandle,
      ConstraintLayout pdfPagesBottomSheetId) {
    this.rootView = rootView;
    this.navigationRecyclerView = navigationRecyclerView;
    this.pdfNavigationHandle = pdfNavigationHandle;
    this.pdfPagesBottomSheetId = pdfPagesBottomSheetId;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PdfPagesBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PdfPagesBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root; attaching, when requested,
    // happens on the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.pdf_pages_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since both the field cast and the constructor cast depend
   * on it.
   */
  public static PdfPagesBottomSheetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.navigation_recycler_view;
      RecyclerView navigationRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (navigationRecyclerView == null) {
        break missingId;
      }

      id = R.id.pdf_navigation_handle;
      ImageView pdfNavigationHandle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pdfNavigationHandle == null) {
        break missingId;
      }

      // Obtained by casting the root rather than by lookup, so it can never cause the missing-id
      // error.
      ConstraintLayout pdfPagesBottomSheetId = (ConstraintLayout) rootView;

      return new PdfPagesBottomSheetBinding((ConstraintLayout) rootView, navigationRecyclerView,
          pdfNavigationHandle, pdfPagesBottomSheetId);
    }
    // For example, if navigation_recycler_view is absent, the handle is never checked and the
    // message names navigation_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
