/*
 * Binds the HTML reader screen, whose root is itself a TocLayout, into a typed holder of fourteen
 * public fields. inflate creates the tree and passes it to bind, which resolves required children
 * in a fixed order. For the included list view, bind nests a NavViewTocListBinding, and it builds
 * the holder only after every lookup succeeds. The first id that cannot be found ends binding with
 * a NullPointerException naming it, so each view looked up here is non-null in a returned holder.
 */
package com.calnovo.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.calnovo.sdk.R;
import com.calnovo.sdk.base.presentation.view.ConversionBoxView;
import com.calnovo.sdk.bookmarks.presentation.BookmarkAnimation;
import com.calnovo.sdk.reader.presentation.custom.AdvertisementBadge;
import com.calnovo.sdk.reader.presentation.custom.ReaderBottomBar;
import com.calnovo.sdk.toc.presentation.TocLayout;

public final class ZsdkActivityHtmlReaderBinding {
  /**
   * Root cast from the view given to bind. The public tocLayout field refers to this same object.
   */
  private final TocLayout rootView;

  public final AdvertisementBadge advertBadge;

  public final BookmarkAnimation bookmarkAnimation;

  public final ReaderBottomBar bottomBar;

  public final ComposeView composeView;

  public final ConversionBoxView conversionBox;

  public final CoordinatorLayout coordinatorLayout;

  public final Toolbar htmlToolbar;

  public final TextView htmlToolbarTitle;

  /**
   * Holder for the included table-of-contents list, built from the view with id
   * nav_view_toc_list_id rather than exposing that view directly.
   */
  public final NavViewTocListBinding navViewTocListId;

  public final RelativeLayout relativeLayoutContent;

  public final RelativeLayout rlBottom;

  public final TocLayout tocLayout;

  public final FrameLayout viewPagerContainer;

  public final ViewPager viewpagerHtmlReader;

  private ZsdkActivityHtmlReaderBinding(TocLayout rootView,
      AdvertisementBadge advertBadge, BookmarkAnimation bookmarkAnimation,
      ReaderBottomBar bottomBar, ComposeView composeView,
      ConversionBoxView conversionBox, CoordinatorLayout coordinatorLayout,
      Toolbar htmlToolbar, TextView htmlToolbarTitle,
      NavViewTocListBinding navViewTocListId,
      RelativeLayout relativeLayoutContent, RelativeLayout rlBottom,
      TocLayout tocLayout, FrameLayout viewPagerContainer,
      ViewPager viewpagerHtmlReader) {
    this.rootView = rootView;
    this.advertBadge = advertBadge;
    this.bookmarkAnimation = bookmarkAnimation;
    this.bottomBar = bottomBar;
    this.composeView = composeView;
    this.conversionBox = conversionBox;
    this.coordinatorLayout = coordinatorLayout;
    this.htmlToolbar = htmlToolbar;
    this.htmlToolbarTitle = htmlToolbarTitle;
    this.navViewTocListId = navViewTocListId;
    this.relativeLayoutContent = relativeLayoutContent;
    this.rlBottom = rlBottom;
    this.tocLayout = tocLayout;
    this.viewPagerContainer = viewPagerContainer;
    this.viewpagerHtmlReader = viewpagerHtmlReader;
  }

  /**
   * Returns the TocLayout root widened to View.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public TocLayout getRootLayout() {
    return rootView;
  }

  public static ZsdkActivityHtmlReaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params to the inflater even when not attaching. Attaching is done
   * afterwards with addView, so attachToParent true needs a non-null parent.
   */
  public static ZsdkActivityHtmlReaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View v = inflater.inflate(R.layout.zsdk_activity_html_reader, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }
    return bind(v);
  }

  public static ZsdkActivityHtmlReaderBinding bind(View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.advert_badge;
      AdvertisementBadge advertBadge = (AdvertisementBadge) ViewBindings.findChildViewById(rootView, id);
      if (advertBadge == null) {
        break missingId;
      }

      id = R.id.bookmark_animation;
      BookmarkAnimation bookmarkAnimation = (BookmarkAnimation) ViewBindings.findChildViewById(rootView, id);
      if (bookmarkAnimation == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      ReaderBottomBar bottomBar = (ReaderBottomBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.conversion_box;
      ConversionBoxView conversionBox = (ConversionBoxView) ViewBindings.findChildViewById(rootView, id);
      if (conversionBox == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.html_toolbar;
      Toolbar htmlToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (htmlToolbar == null) {
        break missingId;
      }

      id = R.id.html_toolbar_title;
      TextView htmlToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (htmlToolbarTitle == null) {
        break missingId;
      }

      id = R.id.nav_view_toc_list_id;
      View navViewTocListId = ViewBindings.findChildViewById(rootView, id);
      if (navViewTocListId == null) {
        break missingId;
      }
      // The included view is bound only after its own null check and before the remaining ids are
      // checked. Anything NavViewTocListBinding.bind throws therefore surfaces ahead of the later
      // lookups.
      NavViewTocListBinding binding_navViewTocListId = NavViewTocListBinding.bind(navViewTocListId);

      id = R.id.relativeLayout_content;
      RelativeLayout relativeLayoutContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContent == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // The root itself fills tocLayout, so no lookup or null check is needed. A
      // ClassCastException here means the layout's root is not a TocLayout.
      TocLayout tocLayout = (TocLayout) rootView;

      id = R.id.view_pager_container;
      FrameLayout viewPagerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContainer == null) {
        break missingId;
      }

      id = R.id.viewpager_html_reader;
      ViewPager viewpagerHtmlReader = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpagerHtmlReader == null) {
        break missingId;
      }

      // Every local here has passed its null check. The root is cast again for the private
      // rootView field, so rootView and tocLayout end up as one object.
      return new ZsdkActivityHtmlReaderBinding((TocLayout) rootView, advertBadge, bookmarkAnimation,
          bottomBar, composeView, conversionBox, coordinatorLayout, htmlToolbar, htmlToolbarTitle,
          binding_navViewTocListId, relativeLayoutContent, rlBottom, tocLayout, viewPagerContainer,
          viewpagerHtmlReader);
    }
    // Example: if every view up to html_toolbar_title resolves but nav_view_toc_list_id does not,
    // id still holds R.id.nav_view_toc_list_id here. Its resource name then ends the exception
    // message, and the remaining ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
