/*
 * Binds the popover layout by merging it into a given parent and then binding that parent. bind
 * collects the action button, beak image, background container and text view by ID into public
 * final fields. The lookups run in a fixed order, and the first missing ID ends binding with a
 * NullPointerException that names it.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the {@code R.layout.ui_view_popover} resource, providing type safe access to views in the view tree.
 */
public final class UiViewPopoverBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton popoverAction;

  @NonNull
  public final ImageView popoverBeak;

  @NonNull
  public final LinearLayout popoverBg;

  @NonNull
  public final MaterialTextView popoverText;

  private UiViewPopoverBinding(@NonNull View rootView, @NonNull MaterialButton popoverAction,
      @NonNull ImageView popoverBeak, @NonNull LinearLayout popoverBg,
      @NonNull MaterialTextView popoverText) {
    this.rootView = rootView;
    this.popoverAction = popoverAction;
    this.popoverBeak = popoverBeak;
    this.popoverBg = popoverBg;
    this.popoverText = popoverText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with a named exception, since @NonNull is not enforced at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout attaches to the non-null parent, so the parent becomes the root that bind
    // receives.
    inflater.inflate(R.layout.ui_view_popover, parent);
    return bind(parent);
  }

  @NonNull
  public static UiViewPopoverBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If popover_beak is absent, id is left at R.id.popover_beak, the background and text lookups
    // are skipped, and the message names popover_beak.
    missingId: {
      id = R.id.popover_action;
      MaterialButton popoverAction = ViewBindings.findChildViewById(rootView, id);
      if (popoverAction == null) {
        break missingId;
      }

      id = R.id.popover_beak;
      ImageView popoverBeak = ViewBindings.findChildViewById(rootView, id);
      if (popoverBeak == null) {
        break missingId;
      }

      id = R.id.popover_bg;
      LinearLayout popoverBg = ViewBindings.findChildViewById(rootView, id);
      if (popoverBg == null) {
        break missingId;
      }

      id = R.id.popover_text;
      MaterialTextView popoverText = ViewBindings.findChildViewById(rootView, id);
      if (popoverText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast to View cannot fail.
      return new UiViewPopoverBinding((View) rootView, popoverAction, popoverBeak, popoverBg,
          popoverText);
    }
    // Converts the failing numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
