/*
 * Gives typed access to the badge text, its container and the label text of the
 * ui_view_button_badge layout. inflate adds the layout's contents straight into a given parent and
 * binds that parent, so the parent becomes the root. bind looks up the three required children in
 * order and throws, naming the first missing ID, if any is absent.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;
import com.google.android.material.textview.MaterialTextView;

public final class UiViewButtonBadgeBinding implements ViewBinding {
  /**
   * After inflate this is the parent the layout was merged into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView uiViewButtonBadgeBadge;

  @NonNull
  public final FrameLayout uiViewButtonBadgeBadgeContainer;

  @NonNull
  public final MaterialTextView uiViewButtonBadgeText;

  private UiViewButtonBadgeBinding(@NonNull View rootView,
      @NonNull MaterialTextView uiViewButtonBadgeBadge,
      @NonNull FrameLayout uiViewButtonBadgeBadgeContainer,
      @NonNull MaterialTextView uiViewButtonBadgeText) {
    this.rootView = rootView;
    this.uiViewButtonBadgeBadge = uiViewButtonBadgeBadge;
    this.uiViewButtonBadgeBadgeContainer = uiViewButtonBadgeBadgeContainer;
    this.uiViewButtonBadgeText = uiViewButtonBadgeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewButtonBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because it receives the inflated views and then becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent itself, which is why bind is given parent rather
    // than a returned view.
    inflater.inflate(R.layout.ui_view_button_badge, parent);
    return UiViewButtonBadgeBinding.bind(parent);
  }

  @NonNull
  public static UiViewButtonBadgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each missing lookup leaves id on the absent view's ID and jumps past the return to the throw
    // below.
    missingId: {
      id = R.id.ui_view_button_badge_badge;
      MaterialTextView uiViewButtonBadgeBadge = ViewBindings.findChildViewById(rootView, id);
      if (uiViewButtonBadgeBadge == null) {
        break missingId;
      }

      id = R.id.ui_view_button_badge_badge_container;
      FrameLayout uiViewButtonBadgeBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiViewButtonBadgeBadgeContainer == null) {
        break missingId;
      }

      id = R.id.ui_view_button_badge_text;
      MaterialTextView uiViewButtonBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (uiViewButtonBadgeText == null) {
        break missingId;
      }

      // Reached only when all three views were found, so no field is ever null.
      return new UiViewButtonBadgeBinding(rootView, uiViewButtonBadgeBadge,
          uiViewButtonBadgeBadgeContainer, uiViewButtonBadgeText);
    }
    // If both the badge and its container are missing, the name reported is the badge's, since it
    // is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
