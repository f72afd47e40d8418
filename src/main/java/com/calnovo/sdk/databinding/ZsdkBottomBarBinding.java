/*
 * Binds the reader's bottom bar layout: a ConstraintLayout root holding four ReaderBottomBarButton
 * children and a ProgressBar. inflate builds the tree, then bind resolves bookmarks, progress,
 * contents and read mode in that order. It takes the root itself as readerBottomBar and resolves
 * text tools last. A holder is returned only when all five lookups succeed; the first failure
 * throws NullPointerException naming that id.
 */
package com.calnovo.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnovo.sdk.R;
import com.calnovo.sdk.reader.presentation.custom.ReaderBottomBarButton;

public final class ZsdkBottomBarBinding {
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final ReaderBottomBarButton bookmarks;

  public final ProgressBar bottomBarProgress;

  public final ReaderBottomBarButton contents;

  public final ReaderBottomBarButton readMode;

  /**
   * Same object as rootView, exposed under the root's own id.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout readerBottomBar;

  public final ReaderBottomBarButton textTools;

  private ZsdkBottomBarBinding(
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      ReaderBottomBarButton bookmarks, ProgressBar bottomBarProgress,
      ReaderBottomBarButton contents, ReaderBottomBarButton readMode,
      androidx.constraintlayout.widget.ConstraintLayout readerBottomBar,
      ReaderBottomBarButton textTools) {
    this.rootView = rootView;
    this.bookmarks = bookmarks;
    this.bottomBarProgress = bottomBarProgress;
    this.contents = contents;
    this.readMode = readMode;
    this.readerBottomBar = readerBottomBar;
    this.textTools = textTools;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static ZsdkBottomBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params during inflation. Attaching happens afterwards through
   * addView, so attachToParent true needs a non-null parent.
   */
  public static ZsdkBottomBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View v = inflater.inflate(R.layout.zsdk_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }
    return bind(v);
  }

  public static ZsdkBottomBarBinding bind(View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bookmarks;
      ReaderBottomBarButton bookmarks = (ReaderBottomBarButton) ViewBindings.findChildViewById(rootView, id);
      if (bookmarks == null) {
        break missingId;
      }

      id = R.id.bottom_bar_progress;
      ProgressBar bottomBarProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomBarProgress == null) {
        break missingId;
      }

      id = R.id.contents;
      ReaderBottomBarButton contents = (ReaderBottomBarButton) ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.read_mode;
      ReaderBottomBarButton readMode = (ReaderBottomBarButton) ViewBindings.findChildViewById(rootView, id);
      if (readMode == null) {
        break missingId;
      }

      // Comes from the root, not a lookup, so it sits between lookups without changing which id is
      // reported. text_tools is still checked afterwards.
      androidx.constraintlayout.widget.ConstraintLayout readerBottomBar = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.text_tools;
      ReaderBottomBarButton textTools = (ReaderBottomBarButton) ViewBindings.findChildViewById(rootView, id);
      if (textTools == null) {
        break missingId;
      }

      return new ZsdkBottomBarBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          bookmarks, bottomBarProgress, contents, readMode, readerBottomBar, textTools);
    }
    // Example: if only text_tools is missing, all earlier views resolve, and id still holds
    // R.id.text_tools, so its resource name is reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
