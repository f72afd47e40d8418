/*
 * Binds the zsdk_story_at_this_page_recycler_item layout: a CardView root with an image and three
 * text views. inflate creates the tree and delegates to bind. bind finds the four children by id
 * in a fixed order and returns a holder whose fields are final, so one lookup per item view serves
 * every later access.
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

public final class ZsdkStoryAtThisPageRecyclerItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivStoryImage;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvTitle;

  private ZsdkStoryAtThisPageRecyclerItemBinding(@NonNull CardView rootView,
      @NonNull ImageView ivStoryImage, @NonNull TextView tvIntro, @NonNull TextView tvPageNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStoryImage = ivStoryImage;
    this.tvIntro = tvIntro;
    this.tvPageNum = tvPageNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZsdkStoryAtThisPageRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZsdkStoryAtThisPageRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attach false so the parent only lends layout params; when attachToParent is
    // true the root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zsdk_story_at_this_page_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZsdkStoryAtThisPageRecyclerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_story_image;
      // Lookups run in field order; e.g. if tv_intro and tv_title are both missing, the error
      // names tv_intro because the block ends at the first null.
      ImageView ivStoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryImage == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_page_num;
      TextView tvPageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to CardView happens only after all four lookups succeed, so a wrong root type
      // shows up as ClassCastException, never as the missing-view error.
      return new ZsdkStoryAtThisPageRecyclerItemBinding((CardView) rootView, ivStoryImage, tvIntro,
          tvPageNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
