/*
 * Holds typed references to the views of the credit_whats_changed_bottomsheet_fragment layout,
 * whose root is a FrameLayout. Callers either inflate the layout through one of the inflate
 * methods, which end in bind, or pass an already inflated root straight to bind. bind looks up
 * eight child views by ID in a fixed order and builds the binding only when every lookup succeeds.
 * The first absent view stops the lookups and makes bind throw, naming that view's resource. All
 * references are final and set once in the private constructor, so a binding never points at a
 * different view later.
 */
package com.rendavia.feature.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendavia.feature.credit.R;
import com.google.android.material.card.MaterialCardView;

public final class CreditWhatsChangedBottomsheetFragmentBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot, unlike the child views, which
   * are public fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout creditWhatsChangedContainer;

  @NonNull
  public final LinearLayout creditWhatsChangedContent;

  @NonNull
  public final ProgressBar creditWhatsChangedProgress;

  @NonNull
  public final TextView creditWhatsChangedTitle;

  @NonNull
  public final AppCompatTextView reviewDetails;

  @NonNull
  public final MaterialCardView virtualCardContainer;

  @NonNull
  public final AppCompatTextView virtualCardDesc;

  @NonNull
  public final AppCompatTextView whatsChangedExplore;

  private CreditWhatsChangedBottomsheetFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout creditWhatsChangedContainer,
      @NonNull LinearLayout creditWhatsChangedContent,
      @NonNull ProgressBar creditWhatsChangedProgress, @NonNull TextView creditWhatsChangedTitle,
      @NonNull AppCompatTextView reviewDetails, @NonNull MaterialCardView virtualCardContainer,
      @NonNull AppCompatTextView virtualCardDesc, @NonNull AppCompatTextView whatsChangedExplore) {
    this.rootView = rootView;
    this.creditWhatsChangedContainer = creditWhatsChangedContainer;
    this.creditWhatsChangedContent = creditWhatsChangedContent;
    this.creditWhatsChangedProgress = creditWhatsChangedProgress;
    this.creditWhatsChangedTitle = creditWhatsChangedTitle;
    this.reviewDetails = reviewDetails;
    this.virtualCardContainer = virtualCardContainer;
    this.virtualCardDesc = virtualCardDesc;
    this.whatsChangedExplore = whatsChangedExplore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditWhatsChangedBottomsheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to resolve against, so the
    // caller sets its layout params when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditWhatsChangedBottomsheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: parent only supplies layout params, and attaching is done
    // just below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.credit_whats_changed_bottomsheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditWhatsChangedBottomsheetFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the exception message then reports.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and falling through to
    // the throw. Only a run in which all eight lookups succeed reaches the return.
    missingId: {
      id = R.id.credit_whats_changed_container;
      // The search covers descendants of rootView, so a view may sit at any depth inside the
      // layout.
      LinearLayout creditWhatsChangedContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditWhatsChangedContainer == null) {
        break missingId;
      }

      id = R.id.credit_whats_changed_content;
      LinearLayout creditWhatsChangedContent = ViewBindings.findChildViewById(rootView, id);
      if (creditWhatsChangedContent == null) {
        break missingId;
      }

      id = R.id.credit_whats_changed_progress;
      ProgressBar creditWhatsChangedProgress = ViewBindings.findChildViewById(rootView, id);
      if (creditWhatsChangedProgress == null) {
        break missingId;
      }

      id = R.id.credit_whats_changed_title;
      TextView creditWhatsChangedTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditWhatsChangedTitle == null) {
        break missingId;
      }

      id = R.id.review_details;
      AppCompatTextView reviewDetails = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetails == null) {
        break missingId;
      }

      id = R.id.virtual_card_container;
      MaterialCardView virtualCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (virtualCardContainer == null) {
        break missingId;
      }

      id = R.id.virtual_card_desc;
      AppCompatTextView virtualCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (virtualCardDesc == null) {
        break missingId;
      }

      id = R.id.whats_changed_explore;
      AppCompatTextView whatsChangedExplore = ViewBindings.findChildViewById(rootView, id);
      if (whatsChangedExplore == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view whose root is another type fails here
      // with a ClassCastException rather than the missing-view error.
      return new CreditWhatsChangedBottomsheetFragmentBinding((FrameLayout) rootView,
          creditWhatsChangedContainer, creditWhatsChangedContent, creditWhatsChangedProgress,
          creditWhatsChangedTitle, reviewDetails, virtualCardContainer, virtualCardDesc,
          whatsChangedExplore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, in the package:type/entry form that
    // getResourceName returns, rather than the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
