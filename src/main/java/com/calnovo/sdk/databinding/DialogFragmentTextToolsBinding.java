/*
 * Binds the text-tools dialog layout to typed fields so callers can reach its sliders, theme
 * buttons, icons and other views without separate id lookups. inflate builds the view tree from
 * its layout resource and passes the layout root to bind. bind looks up each required child by id
 * and builds the holder only when every one is present. If a child is absent, bind throws a
 * NullPointerException naming the first missing id. The root must be a ConstraintLayout, and it is
 * exposed both through getRoot and through the textToolsContainer field.
 */
package com.calnovo.sdk.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.slider.Slider;
import com.calnovo.sdk.R;
import com.calnovo.sdk.texttools.presentation.TextToolsThemeButton;

public final class DialogFragmentTextToolsBinding {
  /**
   * Root of the bound tree; this is the same object as textToolsContainer and is reached through
   * getRoot.
   */
  private final ConstraintLayout rootView;

  public final ImageView brightnessBigIcon;

  public final Slider brightnessSlider;

  public final ImageView brightnessSmallIcon;

  public final TextToolsThemeButton darkMode;

  public final View divider;

  public final ImageView fontBigIcon;

  public final ImageView fontSmallIcon;

  public final TextToolsThemeButton greyMode;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * changing this one field affects several views at once.
   */
  public final Group groupTts;

  public final ImageView icTts;

  public final TextToolsThemeButton lightMode;

  public final TextToolsThemeButton sepiaMode;

  public final Slider textSizeSlider;

  /**
   * This is not a separate child: bind fills it by casting the root, so it is identical to
   * rootView.
   */
  public final ConstraintLayout textToolsContainer;

  public final View themeDivider;

  public final TextView tvTts;

  public final View vTtsArea;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null argument
   * for every field.
   */
  private DialogFragmentTextToolsBinding(ConstraintLayout rootView,
      ImageView brightnessBigIcon, Slider brightnessSlider,
      ImageView brightnessSmallIcon, TextToolsThemeButton darkMode,
      View divider, ImageView fontBigIcon, ImageView fontSmallIcon,
      TextToolsThemeButton greyMode, Group groupTts, ImageView icTts,
      TextToolsThemeButton lightMode, TextToolsThemeButton sepiaMode,
      Slider textSizeSlider, ConstraintLayout textToolsContainer,
      View themeDivider, TextView tvTts, View vTtsArea) {
    this.rootView = rootView;
    this.brightnessBigIcon = brightnessBigIcon;
    this.brightnessSlider = brightnessSlider;
    this.brightnessSmallIcon = brightnessSmallIcon;
    this.darkMode = darkMode;
    this.divider = divider;
    this.fontBigIcon = fontBigIcon;
    this.fontSmallIcon = fontSmallIcon;
    this.greyMode = greyMode;
    this.groupTts = groupTts;
    this.icTts = icTts;
    this.lightMode = lightMode;
    this.sepiaMode = sepiaMode;
    this.textSizeSlider = textSizeSlider;
    this.textToolsContainer = textToolsContainer;
    this.themeDivider = themeDivider;
    this.tvTts = tvTts;
    this.vTtsArea = vTtsArea;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, whether it came from inflate or
   * from a caller that inflated it elsewhere.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and stays detached.
   */
  public static DialogFragmentTextToolsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentTextToolsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching the view. The inflater then returns the layout root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_fragment_text_tools, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; adding the view here throws on a
      // null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and returns a binding only when all are found. rootView
   * must be a ConstraintLayout, and each child must have the widget type its cast names; otherwise
   * a ClassCastException is thrown.
   */
  public static DialogFragmentTextToolsBinding bind(View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Labelled block: any break skips the remaining lookups and the return, and lands on the error
    // path below.
    missingId: {
      id = R.id.brightness_big_icon;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      ImageView brightnessBigIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (brightnessBigIcon == null) {
        break missingId;
      }

      id = R.id.brightness_slider;
      Slider brightnessSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlider == null) {
        break missingId;
      }

      id = R.id.brightness_small_icon;
      ImageView brightnessSmallIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (brightnessSmallIcon == null) {
        break missingId;
      }

      id = R.id.dark_mode;
      TextToolsThemeButton darkMode = (TextToolsThemeButton) ViewBindings.findChildViewById(rootView, id);
      if (darkMode == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.font_big_icon;
      ImageView fontBigIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fontBigIcon == null) {
        break missingId;
      }

      id = R.id.font_small_icon;
      ImageView fontSmallIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fontSmallIcon == null) {
        break missingId;
      }

      id = R.id.grey_mode;
      TextToolsThemeButton greyMode = (TextToolsThemeButton) ViewBindings.findChildViewById(rootView, id);
      if (greyMode == null) {
        break missingId;
      }

      id = R.id.group_tts;
      // The Group is looked up like any other child; a layout without it fails here even if the
      // views it groups are present.
      Group groupTts = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupTts == null) {
        break missingId;
      }

      id = R.id.ic_tts;
      ImageView icTts = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icTts == null) {
        break missingId;
      }

      id = R.id.light_mode;
      TextToolsThemeButton lightMode = (TextToolsThemeButton) ViewBindings.findChildViewById(rootView, id);
      if (lightMode == null) {
        break missingId;
      }

      id = R.id.sepia_mode;
      TextToolsThemeButton sepiaMode = (TextToolsThemeButton) ViewBindings.findChildViewById(rootView, id);
      if (sepiaMode == null) {
        break missingId;
      }

      id = R.id.text_size_slider;
      Slider textSizeSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (textSizeSlider == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast instead of looked up and can never trigger
      // the missing-id path.
      ConstraintLayout textToolsContainer = (ConstraintLayout) rootView;

      id = R.id.theme_divider;
      View themeDivider = ViewBindings.findChildViewById(rootView, id);
      if (themeDivider == null) {
        break missingId;
      }

      id = R.id.tv_tts;
      TextView tvTts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTts == null) {
        break missingId;
      }

      id = R.id.v_tts_area;
      View vTtsArea = ViewBindings.findChildViewById(rootView, id);
      if (vTtsArea == null) {
        break missingId;
      }

      // Each local here is non-null, because any failed lookup above would have broken out first.
      return new DialogFragmentTextToolsBinding((ConstraintLayout) rootView, brightnessBigIcon,
          brightnessSlider, brightnessSmallIcon, darkMode, divider, fontBigIcon, fontSmallIcon,
          greyMode, groupTts, icTts, lightMode, sepiaMode, textSizeSlider, textToolsContainer,
          themeDivider, tvTts, vTtsArea);
    }
    // Converts the numeric id to its full resource name, of the form package:id/tv_tts when tv_tts
    // is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails immediately, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
