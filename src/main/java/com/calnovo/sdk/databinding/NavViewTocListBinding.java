/*
 * Binds the nav_view_toc_list layout, whose root is a NavigationView, to typed fields for its
 * search input, icons, text views, toolbar, scroll wrapper and RecyclerView. inflate creates the
 * tree and passes the root to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first one that is absent. navView is not looked up; it is the
 * root itself, so getRoot and navView return the same object. TocLayoutComposeBinding.bind also
 * builds this binding for an included copy of the layout.
 */
package com.calnovo.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.calnovo.sdk.R;

public final class NavViewTocListBinding {
  /**
   * Same instance as navView.
   */
  private final NavigationView rootView;

  public final ImageView clearTocSearch;

  public final ImageView magnifier;

  public final RecyclerView navDrawerRecyclerView;

  /**
   * Filled by casting the root, so it can never be missing and always equals getRoot().
   */
  public final NavigationView navView;

  public final View tocDivider;

  public final TextView tocEmptySearch;

  /**
   * The cast requires the layout to declare this id as a TextInputEditText, or a subclass of it.
   */
  public final TextInputEditText tocSearchView;

  public final View tocSearchViewBg;

  public final TextView tocTitle;

  public final Toolbar tocToolbar;

  /**
   * Found by id among the root's descendants, so it is a different view from navView.
   */
  public final NestedScrollView tocWrapper;

  private NavViewTocListBinding(NavigationView rootView,
      ImageView clearTocSearch, ImageView magnifier,
      RecyclerView navDrawerRecyclerView, NavigationView navView,
      View tocDivider, TextView tocEmptySearch,
      TextInputEditText tocSearchView, View tocSearchViewBg,
      TextView tocTitle, Toolbar tocToolbar,
      NestedScrollView tocWrapper) {
    this.rootView = rootView;
    this.clearTocSearch = clearTocSearch;
    this.magnifier = magnifier;
    this.navDrawerRecyclerView = navDrawerRecyclerView;
    this.navView = navView;
    this.tocDivider = tocDivider;
    this.tocEmptySearch = tocEmptySearch;
    this.tocSearchView = tocSearchView;
    this.tocSearchViewBg = tocSearchViewBg;
    this.tocTitle = tocTitle;
    this.tocToolbar = tocToolbar;
    this.tocWrapper = tocWrapper;
  }

  public NavigationView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root stays detached.
   */
  public static NavViewTocListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NavViewTocListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot false makes the inflater return the
    // NavigationView itself, which bind needs.
    View root = inflater.inflate(R.layout.nav_view_toc_list, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NavigationView, because both the navView cast and the constructor cast
   * depend on it.
   */
  public static NavViewTocListBinding bind(View rootView) {
    int id;
    missingId: {
      // Each resource id is referenced exactly as declared, whether camelCase or snake_case, and
      // must match the layout.
      id = R.id.clearTocSearch;
      ImageView clearTocSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearTocSearch == null) {
        break missingId;
      }

      id = R.id.magnifier;
      ImageView magnifier = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (magnifier == null) {
        break missingId;
      }

      id = R.id.nav_drawer_recycler_view;
      RecyclerView navDrawerRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (navDrawerRecyclerView == null) {
        break missingId;
      }

      // The root cast sits between lookups and never breaks out, so a root of the wrong type fails
      // with a ClassCastException instead of the missing-id message.
      NavigationView navView = (NavigationView) rootView;

      id = R.id.toc_divider;
      View tocDivider = ViewBindings.findChildViewById(rootView, id);
      if (tocDivider == null) {
        break missingId;
      }

      id = R.id.tocEmptySearch;
      TextView tocEmptySearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tocEmptySearch == null) {
        break missingId;
      }

      id = R.id.tocSearchView;
      TextInputEditText tocSearchView = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tocSearchView == null) {
        break missingId;
      }

      id = R.id.tocSearchViewBg;
      View tocSearchViewBg = ViewBindings.findChildViewById(rootView, id);
      if (tocSearchViewBg == null) {
        break missingId;
      }

      id = R.id.toc_title;
      TextView tocTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tocTitle == null) {
        break missingId;
      }

      id = R.id.toc_toolbar;
      Toolbar tocToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (tocToolbar == null) {
        break missingId;
      }

      id = R.id.tocWrapper;
      NestedScrollView tocWrapper = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (tocWrapper == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned a view.
      return new NavViewTocListBinding((NavigationView) rootView, clearTocSearch, magnifier,
          navDrawerRecyclerView, navView, tocDivider, tocEmptySearch, tocSearchView, tocSearchViewBg,
          tocTitle, tocToolbar, tocWrapper);
    }
    // For example, if tocSearchView is the first absent id, id still holds R.id.tocSearchView and
    // the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
