/*
 * Wraps the welcome bottom sheet's root ConstraintLayout and five child views (three TextViews, a
 * Button and an AppCompatImageView) in one object with a typed field per view. Both inflate
 * overloads build the view tree from R.layout.layout_welcome_bottom_sheet and hand its root to
 * bind, which is the only caller of the private constructor. Because bind either fills every field
 * or throws, any instance a caller holds has all five views present.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class LayoutWelcomeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brandMsgTv;

  @NonNull
  public final Button getStartedBtn;

  @NonNull
  public final AppCompatImageView logoWithTextIv;

  @NonNull
  public final TextView welcomeMsgTv;

  @NonNull
  public final TextView welcomeTitleTv;

  private LayoutWelcomeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandMsgTv, @NonNull Button getStartedBtn,
      @NonNull AppCompatImageView logoWithTextIv, @NonNull TextView welcomeMsgTv,
      @NonNull TextView welcomeTitleTv) {
    this.rootView = rootView;
    this.brandMsgTv = brandMsgTv;
    this.getStartedBtn = getStartedBtn;
    this.logoWithTextIv = logoWithTextIv;
    this.welcomeMsgTv = welcomeMsgTv;
    this.welcomeTitleTv = welcomeTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelcomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and stays
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelcomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the inflated view itself is returned and bound
    // rather than the parent. The parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.layout_welcome_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent is annotated nullable, but passing attachToParent true with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelcomeBottomSheetBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // This is a labeled block: each null result breaks out past the return and leaves id set to
    // the view that was not found, which the code after the block uses.
    missingId: {
      id = R.id.brand_msg_tv;
      TextView brandMsgTv = rootView.findViewById(id);
      if (brandMsgTv == null) {
        break missingId;
      }

      id = R.id.get_started_btn;
      Button getStartedBtn = rootView.findViewById(id);
      if (getStartedBtn == null) {
        break missingId;
      }

      id = R.id.logo_with_text_iv;
      AppCompatImageView logoWithTextIv = rootView.findViewById(id);
      if (logoWithTextIv == null) {
        break missingId;
      }

      id = R.id.welcome_msg_tv;
      TextView welcomeMsgTv = rootView.findViewById(id);
      if (welcomeMsgTv == null) {
        break missingId;
      }

      id = R.id.welcome_title_tv;
      TextView welcomeTitleTv = rootView.findViewById(id);
      if (welcomeTitleTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups pass, so a root of another
      // type fails here with ClassCastException.
      return new LayoutWelcomeBottomSheetBinding((ConstraintLayout) rootView, brandMsgTv,
          getStartedBtn, logoWithTextIv, welcomeMsgTv, welcomeTitleTv);
    }
    // getResourceName expands the int ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
