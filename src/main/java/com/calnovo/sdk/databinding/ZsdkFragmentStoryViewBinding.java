/*
 * Binds the zsdk_fragment_story_view layout, which holds a scroll container, a metered paywall
 * view, a progress bar, a reader web view and a shadow view under a ConstraintLayout root. inflate
 * builds the tree and passes it to bind. bind resolves every child by id in a fixed order and
 * stores typed references in final fields, so holders of the binding reach each view without
 * further lookups. MeteredPaywallView and ReaderWebView are app view classes, so the views at
 * those ids must be of those classes for the assignments to succeed.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;
import com.calnovo.sdk.meteredpaywall.presentation.MeteredPaywallView;
import com.calnovo.sdk.reader.presentation.custom.ReaderWebView;

public final class ZsdkFragmentStoryViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView contentNestedScrollView;

  @NonNull
  public final MeteredPaywallView meteredPaywallView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ReaderWebView readerWebview;

  /**
   * Aliases the root ConstraintLayout; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rlBackground;

  @NonNull
  public final View shadowPreviewArticle;

  private ZsdkFragmentStoryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView contentNestedScrollView,
      @NonNull MeteredPaywallView meteredPaywallView, @NonNull ProgressBar progressBar,
      @NonNull ReaderWebView readerWebview, @NonNull ConstraintLayout rlBackground,
      @NonNull View shadowPreviewArticle) {
    this.rootView = rootView;
    this.contentNestedScrollView = contentNestedScrollView;
    this.meteredPaywallView = meteredPaywallView;
    this.progressBar = progressBar;
    this.readerWebview = readerWebview;
    this.rlBackground = rlBackground;
    this.shadowPreviewArticle = shadowPreviewArticle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsdkFragmentStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsdkFragmentStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so when it is true parent must
    // not be null.
    View root = inflater.inflate(R.layout.zsdk_fragment_story_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsdkFragmentStoryViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.contentNestedScrollView;
      // findChildViewById searches the root's descendants; the first id with no match ends the
      // block with id still set to that id.
      NestedScrollView contentNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentNestedScrollView == null) {
        break missingId;
      }

      id = R.id.meteredPaywallView;
      MeteredPaywallView meteredPaywallView = ViewBindings.findChildViewById(rootView, id);
      if (meteredPaywallView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reader_webview;
      ReaderWebView readerWebview = ViewBindings.findChildViewById(rootView, id);
      if (readerWebview == null) {
        break missingId;
      }

      // The root itself, cast with no id check; this sits between lookups but changes neither id
      // nor the order in which failures are reported.
      ConstraintLayout rlBackground = (ConstraintLayout) rootView;

      // Last lookup: if both reader_webview and shadow_preview_article were absent, the earlier
      // reader_webview is the one reported.
      id = R.id.shadow_preview_article;
      View shadowPreviewArticle = ViewBindings.findChildViewById(rootView, id);
      if (shadowPreviewArticle == null) {
        break missingId;
      }

      return new ZsdkFragmentStoryViewBinding((ConstraintLayout) rootView, contentNestedScrollView,
          meteredPaywallView, progressBar, readerWebview, rlBackground, shadowPreviewArticle);
    }
    // Reached only by a break; getResourceName gives the package-qualified name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
