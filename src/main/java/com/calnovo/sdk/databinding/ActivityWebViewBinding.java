/*
 * Binds the web view screen's views to typed fields, either from a fresh inflation of
 * activity_web_view or from an existing root. bind checks each child by id in order, nests a
 * ToolbarWebViewBinding for the included toolbar, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;

/**
 * Holds the views of activity_web_view: the included toolbar, the web view, and the container
 * that shows a page's full-screen custom view.
 */
public final class ActivityWebViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout customView;

  @NonNull
  public final ToolbarWebViewBinding toolbarWv;

  @NonNull
  public final WebView webview;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout customView, @NonNull ToolbarWebViewBinding toolbarWv, @NonNull WebView webview) {
    this.rootView = rootView;
    this.customView = customView;
    this.toolbarWv = toolbarWv;
    this.webview = webview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    // attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // The id of the first missing child is reported.
    int id;
    missingId: {
      id = R.id.custom_view;
      FrameLayout customView = ViewBindings.findChildViewById(rootView, id);
      if (customView == null) {
        break missingId;
      }

      id = R.id.toolbar_wv;
      // The included layout is found by its include id and then bound on its own, so the toolbar
      // inside it must be present as well.
      View toolbarWvView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWvView == null) {
        break missingId;
      }
      // If the included layout lacks its toolbar, the exception comes from
      // ToolbarWebViewBinding.bind and names the toolbar id, not toolbar_wv.
      ToolbarWebViewBinding toolbarWv = ToolbarWebViewBinding.bind(toolbarWvView);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new ActivityWebViewBinding((LinearLayout) rootView, customView, toolbarWv, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
