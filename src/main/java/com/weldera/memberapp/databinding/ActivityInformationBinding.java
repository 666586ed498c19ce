/*
 * Binds the information screen layout: a ConstraintLayout root holding a back arrow, a logo, intro
 * and message text, sign-in and start-membership buttons, and a LinearLayout used as the
 * speak-to-agent button. inflate builds the view tree and passes it to bind. bind looks up all
 * seven ids in turn and either constructs the binding or throws NullPointerException naming the
 * first missing id, so a returned binding never has a null view.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class ActivityInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView introTv;

  @NonNull
  public final ImageView logoWeldera;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final Button signInBtn;

  /**
   * Typed as LinearLayout rather than Button, so without a cast only View and LinearLayout methods
   * are available on it.
   */
  @NonNull
  public final LinearLayout speakToAgentBtn;

  @NonNull
  public final Button startMembershipBtn;

  private ActivityInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull TextView introTv, @NonNull ImageView logoWeldera,
      @NonNull TextView msgTv, @NonNull Button signInBtn, @NonNull LinearLayout speakToAgentBtn,
      @NonNull Button startMembershipBtn) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.introTv = introTv;
    this.logoWeldera = logoWeldera;
    this.msgTv = msgTv;
    this.signInBtn = signInBtn;
    this.speakToAgentBtn = speakToAgentBtn;
    this.startMembershipBtn = startMembershipBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment to the three-argument inflate.
   */
  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, the root is added with
    // addView, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump past the constructor straight to the error
    // path, with id already set to the id that failed. For example, if sign_in_btn is missing,
    // four lookups succeed first and the error names sign_in_btn.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.intro_tv;
      TextView introTv = rootView.findViewById(id);
      if (introTv == null) {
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

      id = R.id.sign_in_btn;
      Button signInBtn = rootView.findViewById(id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.speak_to_agent_btn;
      LinearLayout speakToAgentBtn = rootView.findViewById(id);
      if (speakToAgentBtn == null) {
        break missingId;
      }

      id = R.id.start_membership_btn;
      Button startMembershipBtn = rootView.findViewById(id);
      if (startMembershipBtn == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the bound root to be a ConstraintLayout.
      return new ActivityInformationBinding((ConstraintLayout) rootView, backArrow, introTv,
          logoWeldera, msgTv, signInBtn, speakToAgentBtn, startMembershipBtn);
    }
    // Reached only through a break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
