/*
 * Binds the spec-two card layout: a ConstraintLayout root holding an action button, badge, main
 * and subtitle icons, and title and subtitle texts. The one-argument inflate delegates with no
 * parent. The three-argument form inflates detached, adds the root to parent only on request, then
 * calls bind. bind resolves the six views under the root, exposes the root a second time as
 * nawCardLayout, and throws with the resource name of the first view it cannot find.
 */
package com.avast.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avast.android.ui.R;

public final class UiLayoutNawCardSpec2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button nawCardActionBtn;

  @NonNull
  public final ImageView nawCardBadgeIcon;

  @NonNull
  public final ImageView nawCardIcon;

  /**
   * The same object as rootView; bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout nawCardLayout;

  @NonNull
  public final ImageView nawCardSubtitleIcon;

  @NonNull
  public final TextView nawCardSubtitleText;

  @NonNull
  public final TextView nawCardTitle;

  private UiLayoutNawCardSpec2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button nawCardActionBtn, @NonNull ImageView nawCardBadgeIcon,
      @NonNull ImageView nawCardIcon, @NonNull ConstraintLayout nawCardLayout,
      @NonNull ImageView nawCardSubtitleIcon, @NonNull TextView nawCardSubtitleText,
      @NonNull TextView nawCardTitle) {
    this.rootView = rootView;
    this.nawCardActionBtn = nawCardActionBtn;
    this.nawCardBadgeIcon = nawCardBadgeIcon;
    this.nawCardIcon = nawCardIcon;
    this.nawCardLayout = nawCardLayout;
    this.nawCardSubtitleIcon = nawCardSubtitleIcon;
    this.nawCardSubtitleText = nawCardSubtitleText;
    this.nawCardTitle = nawCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutNawCardSpec2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutNawCardSpec2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only provides layout params; a null parent leaves the
    // root without them.
    View root = inflater.inflate(R.layout.ui_layout_naw_card_spec2, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; with a null parent and attachToParent true, this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutNawCardSpec2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.naw_card_action_btn;
      Button nawCardActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (nawCardActionBtn == null) {
        break missingId;
      }

      id = R.id.naw_card_badge_icon;
      ImageView nawCardBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (nawCardBadgeIcon == null) {
        break missingId;
      }

      id = R.id.naw_card_icon;
      ImageView nawCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (nawCardIcon == null) {
        break missingId;
      }

      // This is not a lookup. The layout field is the root itself, so id keeps the previous value,
      // and a root that is not a ConstraintLayout fails here with ClassCastException before the
      // remaining lookups run.
      ConstraintLayout nawCardLayout = (ConstraintLayout) rootView;

      id = R.id.naw_card_subtitle_icon;
      ImageView nawCardSubtitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (nawCardSubtitleIcon == null) {
        break missingId;
      }

      id = R.id.naw_card_subtitle_text;
      TextView nawCardSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (nawCardSubtitleText == null) {
        break missingId;
      }

      id = R.id.naw_card_title;
      TextView nawCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (nawCardTitle == null) {
        break missingId;
      }

      // The root is cast again. Both casts yield the same object, so getRoot() and nawCardLayout
      // always refer to one view.
      return new UiLayoutNawCardSpec2Binding((ConstraintLayout) rootView, nawCardActionBtn,
          nawCardBadgeIcon, nawCardIcon, nawCardLayout, nawCardSubtitleIcon, nawCardSubtitleText,
          nawCardTitle);
    }
    // Reports only the first missing id. For example, if the badge icon and the title are both
    // absent, id is R.id.naw_card_badge_icon when the block exits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
