/*
 * Gives typed references to the credit re-engagement layout's continue button, icon, two message
 * text views, skip text view and two barriers, under a ConstraintLayout root. inflate builds the
 * tree and hands it to bind. bind resolves the seven children by id in order and returns the
 * holder, or throws for the first child it cannot find.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weldera.memberapp.R;

public final class FragmentCreditReEngagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView idvIcon;

  @NonNull
  public final TextView idvMessage;

  @NonNull
  public final TextView idvWelcomeGreeting;

  @NonNull
  public final AppCompatTextView skipBtn;

  /**
   * A Barrier is a ConstraintLayout helper whose position follows the views it references. It is
   * held and looked up like any other child.
   */
  @NonNull
  public final Barrier welcomeIconBarrier;

  @NonNull
  public final Barrier welcomeTextBarrier;

  private FragmentCreditReEngagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ImageView idvIcon,
      @NonNull TextView idvMessage, @NonNull TextView idvWelcomeGreeting,
      @NonNull AppCompatTextView skipBtn, @NonNull Barrier welcomeIconBarrier,
      @NonNull Barrier welcomeTextBarrier) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.idvIcon = idvIcon;
    this.idvMessage = idvMessage;
    this.idvWelcomeGreeting = idvWelcomeGreeting;
    this.skipBtn = skipBtn;
    this.welcomeIconBarrier = welcomeIconBarrier;
    this.welcomeTextBarrier = welcomeTextBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditReEngagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditReEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When LayoutInflater attaches the view itself, it returns the parent rather than the layout's
    // root. So attaching is done by addView here, and parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_credit_re_engagement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditReEngagementBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the failed view. With skip_btn
    // missing, for example, the first four lookups succeed, the fifth breaks out, the error
    // reports skip_btn, and the two barriers are never searched.
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.idv_icon;
      ImageView idvIcon = ViewBindings.findChildViewById(rootView, id);
      if (idvIcon == null) {
        break missingId;
      }

      id = R.id.idv_message;
      TextView idvMessage = ViewBindings.findChildViewById(rootView, id);
      if (idvMessage == null) {
        break missingId;
      }

      id = R.id.idv_welcome_greeting;
      TextView idvWelcomeGreeting = ViewBindings.findChildViewById(rootView, id);
      if (idvWelcomeGreeting == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      AppCompatTextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.welcome_icon_barrier;
      Barrier welcomeIconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (welcomeIconBarrier == null) {
        break missingId;
      }

      id = R.id.welcome_text_barrier;
      Barrier welcomeTextBarrier = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextBarrier == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found. A root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view error.
      return new FragmentCreditReEngagementBinding((ConstraintLayout) rootView, btnContinue,
          idvIcon, idvMessage, idvWelcomeGreeting, skipBtn, welcomeIconBarrier, welcomeTextBarrier);
    }
    // getResourceName turns the stored id into its package:id/name form for the message, so the
    // thrown NullPointerException names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
