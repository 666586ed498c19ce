/*
 * Binds the warning popover layout by merging it into a given parent and binding that parent. It
 * looks up the same four IDs in the same order as UiViewPopoverBinding, so either binding's bind
 * accepts any root that carries those children; only the layout resource inflated here differs.
 * The first missing ID ends binding with a named NullPointerException.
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
 * A view binding class for the {@code R.layout.ui_view_popover_warning} resource, providing type safe access to views in the view tree.
 */
public final class UiViewPopoverWarningBinding implements ViewBinding {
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

  private UiViewPopoverWarningBinding(@NonNull View rootView,
      @NonNull MaterialButton popoverAction, @NonNull ImageView popoverBeak,
      @NonNull LinearLayout popoverBg, @NonNull MaterialTextView popoverText) {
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
  public static UiViewPopoverWarningBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicitly rejects a null parent, because the @NonNull annotation alone does not stop one at
    // run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent, so parent, rather than a new view, is passed on as
    // the root.
    inflater.inflate(R.layout.ui_view_popover_warning, parent);
    return bind(parent);
  }

  @NonNull
  public static UiViewPopoverWarningBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out with id still holding that lookup's resource ID, so the error
    // below always names the first view that is missing.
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

      // Runs only after all four children are found, so every field of the new binding is
      // non-null.
      return new UiViewPopoverWarningBinding((View) rootView, popoverAction, popoverBeak, popoverBg,
          popoverText);
    }
    // getResourceName maps the ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
