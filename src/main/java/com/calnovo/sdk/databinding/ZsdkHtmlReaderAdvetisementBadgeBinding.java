/*
 * Binds the zsdk_html_reader_advetisement_badge layout, a CardView root holding an icon and a
 * title text view. inflate creates the tree and delegates to bind, which resolves both children by
 * id and returns a holder of final typed references.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;

public final class ZsdkHtmlReaderAdvetisementBadgeBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root CardView itself; same object as rootView.
   */
  @NonNull
  public final CardView advertContainer;

  @NonNull
  public final ImageView advertIcon;

  @NonNull
  public final TextView title;

  private ZsdkHtmlReaderAdvetisementBadgeBinding(@NonNull CardView rootView,
      @NonNull CardView advertContainer, @NonNull ImageView advertIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.advertContainer = advertContainer;
    this.advertIcon = advertIcon;
    this.title = title;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsdkHtmlReaderAdvetisementBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsdkHtmlReaderAdvetisementBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent happens below via addView; attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.zsdk_html_reader_advetisement_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsdkHtmlReaderAdvetisementBadgeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // First step casts the root, so a root that is not a CardView throws ClassCastException
      // before any child lookup and before id is set.
      CardView advertContainer = (CardView) rootView;

      id = R.id.advert_icon;
      ImageView advertIcon = ViewBindings.findChildViewById(rootView, id);
      if (advertIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both children were found, so the root is cast again for the rootView parameter and paired
      // with the same object as advertContainer.
      return new ZsdkHtmlReaderAdvetisementBadgeBinding((CardView) rootView, advertContainer,
          advertIcon, title);
    }
    // id holds advert_icon or title, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
