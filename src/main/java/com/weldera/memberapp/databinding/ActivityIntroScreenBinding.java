/*
 * Binds the activity_intro_screen layout to six typed view fields and its ConstraintLayout root.
 * The two inflate overloads build the layout and end in bind. bind can also be called directly on
 * a tree that is already inflated. It checks the views one by one and either returns a fully
 * populated binding or throws, naming the first view it could not find.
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

public final class ActivityIntroScreenBinding implements ViewBinding {
  /**
   * Private root, returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View greyBg;

  @NonNull
  public final TextView introTxt;

  @NonNull
  public final Button learnAbtBtn;

  @NonNull
  public final ImageView logoWeldera;

  @NonNull
  public final TextView msgTxt;

  @NonNull
  public final TextView signInBtn;

  /**
   * Only bind calls this constructor, after every view has passed its null check.
   */
  private ActivityIntroScreenBinding(@NonNull ConstraintLayout rootView, @NonNull View greyBg,
      @NonNull TextView introTxt, @NonNull Button learnAbtBtn, @NonNull ImageView logoWeldera,
      @NonNull TextView msgTxt, @NonNull TextView signInBtn) {
    this.rootView = rootView;
    this.greyBg = greyBg;
    this.introTxt = introTxt;
    this.learnAbtBtn = learnAbtBtn;
    this.logoWeldera = logoWeldera;
    this.msgTxt = msgTxt;
    this.signInBtn = signInBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment is done by hand below so that the
    // value given to bind is always the layout root.
    View root = inflater.inflate(R.layout.activity_intro_screen, parent, false);
    // parent must not be null when attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id already
    // holding the failing view's id.
    missingId: {
      id = R.id.grey_bg;
      View greyBg = rootView.findViewById(id);
      if (greyBg == null) {
        break missingId;
      }

      id = R.id.intro_txt;
      // findViewById infers its return type from this assignment. If the view with this id is some
      // other class, a ClassCastException is raised instead of the missing-view error.
      TextView introTxt = rootView.findViewById(id);
      if (introTxt == null) {
        break missingId;
      }

      id = R.id.learn_abt_btn;
      Button learnAbtBtn = rootView.findViewById(id);
      if (learnAbtBtn == null) {
        break missingId;
      }

      id = R.id.logo_weldera;
      ImageView logoWeldera = rootView.findViewById(id);
      if (logoWeldera == null) {
        break missingId;
      }

      id = R.id.msg_txt;
      TextView msgTxt = rootView.findViewById(id);
      if (msgTxt == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      TextView signInBtn = rootView.findViewById(id);
      if (signInBtn == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded. The root must really be a
      // ConstraintLayout for the cast to pass.
      return new ActivityIntroScreenBinding((ConstraintLayout) rootView, greyBg, introTxt,
          learnAbtBtn, logoWeldera, msgTxt, signInBtn);
    }
    // Converts the numeric id into its resource name for the message. For example, if
    // learn_abt_btn was missing, the message ends with id/learn_abt_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
