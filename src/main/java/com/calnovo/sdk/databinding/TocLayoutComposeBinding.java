/*
 * Binds a layout whose root is a TocLayout holding a ComposeView and an included layout, which is
 * wrapped as a nested NavViewTocListBinding. bind first finds the included view and binds it. It
 * then finds the ComposeView and casts the root. Any missing id, including one inside the include,
 * raises a NullPointerException naming it.
 */
package com.calnovo.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.calnovo.sdk.R;
import com.calnovo.sdk.toc.presentation.TocLayout;

public final class TocLayoutComposeBinding {
  private final TocLayout rootView;

  /**
   * A full binding rather than a View; its getRoot() returns the included layout's NavigationView.
   */
  public final NavViewTocListBinding navViewTocListId;

  public final ComposeView tocComposeContent;

  /**
   * The same object as rootView, filled by casting the root.
   */
  public final TocLayout tocLayout;

  private TocLayoutComposeBinding(TocLayout rootView,
      NavViewTocListBinding navViewTocListId, ComposeView tocComposeContent,
      TocLayout tocLayout) {
    this.rootView = rootView;
    this.navViewTocListId = navViewTocListId;
    this.tocComposeContent = tocComposeContent;
    this.tocLayout = tocLayout;
  }

  public TocLayout getRoot() {
    return rootView;
  }

  public static TocLayoutComposeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TocLayoutComposeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toc_layout_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a TocLayout, and the included view must be a NavigationView for the nested
   * bind to succeed.
   */
  public static TocLayoutComposeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.nav_view_toc_list_id;
      View navViewTocListId = ViewBindings.findChildViewById(rootView, id);
      if (navViewTocListId == null) {
        break missingId;
      }
      // The nested bind throws on its own if any child of the include is missing. That error names
      // an id inside the include and is raised before the ComposeView is checked.
      NavViewTocListBinding binding_navViewTocListId = NavViewTocListBinding.bind(navViewTocListId);

      id = R.id.toc_compose_content;
      ComposeView tocComposeContent = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (tocComposeContent == null) {
        break missingId;
      }

      // A cast rather than a lookup, so the root can never be reported as missing.
      TocLayout tocLayout = (TocLayout) rootView;

      return new TocLayoutComposeBinding((TocLayout) rootView, binding_navViewTocListId,
          tocComposeContent, tocLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
