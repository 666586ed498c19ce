/*
 * Binds the in-app dialog content layout: a ConstraintLayout root with eight views under it,
 * namely title and message texts, a scroll container, a content area, and negative, neutral and
 * positive buttons inside a flexbox container. The one-argument inflate delegates with no parent.
 * The three-argument form inflates detached, adds the root to parent only on request, then calls
 * bind. bind looks the views up in alphabetical id order and stops at the first absent one,
 * throwing with its resource name.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class UiInAppDialogContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnNeutral;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final FlexboxLayout buttonsContainer;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final MaterialTextView title;

  private UiInAppDialogContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnNeutral,
      @NonNull MaterialButton btnPositive, @NonNull FlexboxLayout buttonsContainer,
      @NonNull LinearLayout content, @NonNull MaterialTextView message,
      @NonNull ScrollView scrollContainer, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnNeutral = btnNeutral;
    this.btnPositive = btnPositive;
    this.buttonsContainer = buttonsContainer;
    this.content = content;
    this.message = message;
    this.scrollContainer = scrollContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiInAppDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // own layout attributes are not applied until a caller adds it somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiInAppDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params; attachToRoot stays false so
    // this method, not the inflater, decides whether to attach.
    View root = inflater.inflate(R.layout.ui_in_app_dialog_content, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiInAppDialogContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup: break skips the constructor
    // call and lands on the error path, with id naming the view that was not found.
    missingId: {
      id = R.id.btn_negative;
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_neutral;
      MaterialButton btnNeutral = ViewBindings.findChildViewById(rootView, id);
      if (btnNeutral == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      FlexboxLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only the root is cast here. Each view found above is already typed through the generic
      // return of findChildViewById, so a view with the right id but the wrong class throws
      // ClassCastException at its own assignment.
      return new UiInAppDialogContentBinding((ConstraintLayout) rootView, btnNegative, btnNeutral,
          btnPositive, buttonsContainer, content, message, scrollContainer, title);
    }
    // The first missing view in lookup order is the one reported. For example, if both message and
    // title are absent, id is R.id.message when the block exits, so only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
