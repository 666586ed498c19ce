/*
 * Gives typed access to the views of the activity_instruction layout, so callers use fields
 * instead of repeated lookups. A binding comes either from inflate, which builds the layout and
 * passes its root to bind, or from bind alone on a view tree that already exists. bind looks up
 * each required child in a fixed order and stops at the first one that is absent, throwing with
 * that view's resource name. As a result, any binding it returns holds all seven child views, none
 * of them null, plus the root.
 */
package com.weldera.memberapp.databinding;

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

import com.weldera.memberapp.R;

public final class ActivityInstructionBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button callUs;

  @NonNull
  public final TextView introTv;

  @NonNull
  public final TextView learnMoreTv;

  @NonNull
  public final ImageView logoWeldera;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final Button signMeUpBtn;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityInstructionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow,
      @NonNull Button callUs, @NonNull TextView introTv, @NonNull TextView learnMoreTv,
      @NonNull ImageView logoWeldera, @NonNull TextView msgTv, @NonNull Button signMeUpBtn) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.callUs = callUs;
    this.introTv = introTv;
    this.learnMoreTv = learnMoreTv;
    this.logoWeldera = logoWeldera;
    this.msgTv = msgTv;
    this.signMeUpBtn = signMeUpBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent only supplies
    // layout params. Attaching happens separately below, so bind receives the layout's own root
    // rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_instruction, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and breaks out of this
    // block, id still names the view that was missing, and only the first missing view in this
    // order is reported.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.call_us;
      Button callUs = rootView.findViewById(id);
      if (callUs == null) {
        break missingId;
      }

      id = R.id.intro_tv;
      TextView introTv = rootView.findViewById(id);
      if (introTv == null) {
        break missingId;
      }

      id = R.id.learn_more_tv;
      TextView learnMoreTv = rootView.findViewById(id);
      if (learnMoreTv == null) {
        break missingId;
      }

      id = R.id.logo_weldera;
      ImageView logoWeldera = rootView.findViewById(id);
      if (logoWeldera == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = rootView.findViewById(id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.sign_me_up_btn;
      Button signMeUpBtn = rootView.findViewById(id);
      if (signMeUpBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityInstructionBinding((ConstraintLayout) rootView, backArrow, callUs, introTv,
          learnMoreTv, logoWeldera, msgTv, signMeUpBtn);
    }
    // getResourceName turns the int id into a readable name. For example, if call_us was absent,
    // the name ends in id/call_us, so the message points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
