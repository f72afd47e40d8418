/*
 * Binds the media control layout's five image buttons, one text view and two guidelines to typed
 * fields. inflate builds the tree from its layout resource and passes the root to bind. bind
 * fetches each child by id in a fixed order and builds the holder only when all eight are found.
 * The first absent id ends the lookup and raises a NullPointerException naming that resource. The
 * root must be a ConstraintLayout.
 */
package com.calnovo.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.calnovo.sdk.R;

public final class ExoPlayerControlViewBinding {
  /**
   * Layout root; it can be reached only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final ImageButton exoFfwd;

  public final ImageButton exoPause;

  public final ImageButton exoPlay;

  public final ImageButton exoReplay;

  public final ImageButton exoRew;

  public final TextView exoVelocity;

  /**
   * Guidelines draw nothing and only anchor constraints, yet bind still requires both to be
   * present.
   */
  public final Guideline guideOneQuarter;

  public final Guideline guideThreeQuarters;

  private ExoPlayerControlViewBinding(ConstraintLayout rootView,
      ImageButton exoFfwd, ImageButton exoPause, ImageButton exoPlay,
      ImageButton exoReplay, ImageButton exoRew, TextView exoVelocity,
      Guideline guideOneQuarter, Guideline guideThreeQuarters) {
    this.rootView = rootView;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoReplay = exoReplay;
    this.exoRew = exoRew;
    this.exoVelocity = exoVelocity;
    this.guideOneQuarter = guideOneQuarter;
    this.guideThreeQuarters = guideThreeQuarters;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and has no parent-derived layout params.
   */
  public static ExoPlayerControlViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExoPlayerControlViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot stays false so that the inflater returns
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.exo_player_control_view, parent, false);
    // A true flag requires a non-null parent; the view is then added explicitly before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, and each id must map to the widget type its cast names;
   * otherwise a ClassCastException is thrown rather than the missing-id error.
   */
  public static ExoPlayerControlViewBinding bind(View rootView) {
    int id;
    // Any break skips the constructor call and jumps to the error path, with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.exo_ffwd;
      ImageButton exoFfwd = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_replay;
      ImageButton exoReplay = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoReplay == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.exo_velocity;
      TextView exoVelocity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoVelocity == null) {
        break missingId;
      }

      id = R.id.guide_one_quarter;
      Guideline guideOneQuarter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideOneQuarter == null) {
        break missingId;
      }

      id = R.id.guide_three_quarters;
      Guideline guideThreeQuarters = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideThreeQuarters == null) {
        break missingId;
      }

      // Reached only after all eight lookups have succeeded.
      return new ExoPlayerControlViewBinding((ConstraintLayout) rootView, exoFfwd, exoPause,
          exoPlay, exoReplay, exoRew, exoVelocity, guideOneQuarter, guideThreeQuarters);
    }
    // Only the first missing id in lookup order is reported. For example, with both exo_play and
    // exo_rew absent, the message names exo_play because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
