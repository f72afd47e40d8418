/*
 * Binds one row of the bookmarked PDF page list: a RelativeLayout root holding a bookmark image, a
 * thumbnail image and a page number text. inflate builds the row, and bind resolves the three
 * children in that order. bind returns a holder only when all three exist; otherwise it throws
 * NullPointerException with the first missing id's name.
 */
package com.calnovo.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnovo.sdk.R;

public final class ZsdkBookmarksPdfPageRecyclerItemBinding {
  private final RelativeLayout rootView;

  public final ImageView ivBookmark;

  public final ImageView ivPdfThumbnail;

  public final TextView tvPageNum;

  private ZsdkBookmarksPdfPageRecyclerItemBinding(RelativeLayout rootView,
      ImageView ivBookmark, ImageView ivPdfThumbnail,
      TextView tvPageNum) {
    this.rootView = rootView;
    this.ivBookmark = ivBookmark;
    this.ivPdfThumbnail = ivPdfThumbnail;
    this.tvPageNum = tvPageNum;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static ZsdkBookmarksPdfPageRecyclerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated without attaching, so the row keeps layout params derived from the parent. addView
   * runs only when attachToParent is true, which then needs a non-null parent.
   */
  public static ZsdkBookmarksPdfPageRecyclerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View v = inflater.inflate(R.layout.zsdk_bookmarks_pdf_page_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }
    return bind(v);
  }

  public static ZsdkBookmarksPdfPageRecyclerItemBinding bind(View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_bookmark;
      ImageView ivBookmark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_pdf_thumbnail;
      ImageView ivPdfThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPdfThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_page_num;
      TextView tvPageNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPageNum == null) {
        break missingId;
      }

      // All three lookups have succeeded. The root is cast to RelativeLayout here, so a different
      // root type fails with ClassCastException.
      return new ZsdkBookmarksPdfPageRecyclerItemBinding((RelativeLayout) rootView, ivBookmark,
          ivPdfThumbnail, tvPageNum);
    }
    // Example: a row lacking only tv_page_num gets past both images, and tv_page_num is the name
    // reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
