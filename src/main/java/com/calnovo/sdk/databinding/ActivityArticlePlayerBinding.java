/*
 * Binds the article player screen's views to typed fields. Callers either inflate
 * activity_article_player through inflate, which then calls bind, or hand an already inflated root
 * to bind directly. bind looks up each of the nine children by id, casts the root to
 * ConstraintLayout and builds a holder whose fields are final. A layout missing any child fails
 * the whole binding with a NullPointerException naming that id.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnovo.core.presentation.view.CalnovoToolbar;
import com.calnovo.sdk.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Holds the views of activity_article_player. The root is a ConstraintLayout that also holds
 * every view of exo_player_control_view, so ExoPlayerControlViewBinding binds the same root.
 */
public final class ActivityArticlePlayerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View errorView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final View loadingView;

  @NonNull
  public final View overlay;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CalnovoToolbar toolbar;

  @NonNull
  public final TextView tvIssueTitle;

  @NonNull
  public final TextView tvStoryTitle;

  private ActivityArticlePlayerBinding(@NonNull ConstraintLayout rootView, @NonNull View errorView, @NonNull ImageView ivCover, @NonNull View loadingView, @NonNull View overlay, @NonNull PlayerView playerView, @NonNull ProgressBar progressBar, @NonNull CalnovoToolbar toolbar, @NonNull TextView tvIssueTitle, @NonNull TextView tvStoryTitle) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.ivCover = ivCover;
    this.loadingView = loadingView;
    this.overlay = overlay;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvIssueTitle = tvIssueTitle;
    this.tvStoryTitle = tvStoryTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticlePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticlePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attachment is left
    // to the next step.
    View root = inflater.inflate(R.layout.activity_article_player, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticlePlayerBinding bind(@NonNull View rootView) {
    // The id of the first missing child is reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing child's id;
    // only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.error_view;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.player_view;
      // findChildViewById is generic, so each result is cast to the declared type here; a view of
      // another class under this id throws a ClassCastException.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CalnovoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_issue_title;
      TextView tvIssueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueTitle == null) {
        break missingId;
      }

      id = R.id.tv_story_title;
      TextView tvStoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, otherwise this cast throws a
      // ClassCastException.
      return new ActivityArticlePlayerBinding((ConstraintLayout) rootView, errorView, ivCover, loadingView, overlay, playerView, progressBar, toolbar, tvIssueTitle, tvStoryTitle);
    }
    // Example: with iv_cover absent, the block is left right after its lookup, so the message ends
    // with the resource name of iv_cover in the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
