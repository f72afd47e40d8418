/*
 * Binds the definition bottom sheet's ten child views to typed fields. inflate creates
 * bottom_sheet_definition and then calls bind, and bind can also wrap a root inflated elsewhere.
 * Lookups run in field order and the first absent id stops binding with a NullPointerException, so
 * a partly filled holder never exists; on success the root is cast to FrameLayout and every field
 * is set once, being final.
 */
package com.calnovo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;

/**
 * Holds the views of bottom_sheet_definition: the selected word, its definition page, the link
 * to the wiki source, and the loading and error states.
 */
public final class BottomSheetDefinitionBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final WebView definitionTv;

  @NonNull
  public final LinearLayout definitionWrapper;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final LinearLayout goToWikiBtn;

  @NonNull
  public final ImageView goToWikiIv;

  @NonNull
  public final TextView goToWikiTv;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView wordTv;

  private BottomSheetDefinitionBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeBtn, @NonNull WebView definitionTv, @NonNull LinearLayout definitionWrapper, @NonNull TextView errorTv, @NonNull LinearLayout goToWikiBtn, @NonNull ImageView goToWikiIv, @NonNull TextView goToWikiTv, @NonNull ProgressBar loadingPb, @NonNull View titleLine, @NonNull TextView wordTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.definitionTv = definitionTv;
    this.definitionWrapper = definitionWrapper;
    this.errorTv = errorTv;
    this.goToWikiBtn = goToWikiBtn;
    this.goToWikiIv = goToWikiIv;
    this.goToWikiTv = goToWikiTv;
    this.loadingPb = loadingPb;
    this.titleLine = titleLine;
    this.wordTv = wordTv;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller attaches getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false gives the root layout params for that parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.bottom_sheet_definition, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDefinitionBinding bind(@NonNull View rootView) {
    // The id of the first missing child is reported.
    int id;
    // Example: if error_tv is missing, the break after its lookup leaves id at R.id.error_tv,
    // skips the constructor call, and the message below names that id even if later views are
    // missing too.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.definition_tv;
      // The lookup returns whatever type is asked for; a view of another class with this id fails
      // at this assignment with a ClassCastException.
      WebView definitionTv = ViewBindings.findChildViewById(rootView, id);
      if (definitionTv == null) {
        break missingId;
      }

      id = R.id.definition_wrapper;
      LinearLayout definitionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (definitionWrapper == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.go_to_wiki_btn;
      LinearLayout goToWikiBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToWikiBtn == null) {
        break missingId;
      }

      id = R.id.go_to_wiki_iv;
      ImageView goToWikiIv = ViewBindings.findChildViewById(rootView, id);
      if (goToWikiIv == null) {
        break missingId;
      }

      id = R.id.go_to_wiki_tv;
      TextView goToWikiTv = ViewBindings.findChildViewById(rootView, id);
      if (goToWikiTv == null) {
        break missingId;
      }

      id = R.id.loading_pb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.word_tv;
      TextView wordTv = ViewBindings.findChildViewById(rootView, id);
      if (wordTv == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeed; the root must be a FrameLayout or this cast
      // throws.
      return new BottomSheetDefinitionBinding((FrameLayout) rootView, closeBtn, definitionTv, definitionWrapper, errorTv, goToWikiBtn, goToWikiIv, goToWikiTv, loadingPb, titleLine, wordTv);
    }
    // getResourceName turns the numeric id back into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
