/*
 * Holds typed references to the views of the activity_resume_pin layout, so callers reach them
 * without repeated lookups. Callers either call inflate, which builds the view tree from the
 * layout resource and passes its root to bind, or call bind on a tree they already have. bind
 * finds every required view by id and stops at the first one that is absent. Otherwise it returns
 * one instance whose final fields keep those references.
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
import com.weldera.memberapp.ui.pin.customview.CustomPinPad;
import com.weldera.memberapp.ui.pin.customview.ResumePinInputLayout;

public final class ActivityResumePinBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which is how the ViewBinding contract returns the
   * layout's top ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View errorBg;

  @NonNull
  public final ImageView llLogoIv;

  @NonNull
  public final View pinBgV;

  @NonNull
  public final ResumePinInputLayout pinDotsResume;

  @NonNull
  public final TextView pinErrorTv;

  @NonNull
  public final TextView pinInstructionTv;

  @NonNull
  public final Button pinResumeTv2;

  @NonNull
  public final View resumeGuide;

  @NonNull
  public final CustomPinPad resumePinPad;

  /**
   * This is the binding of the included authentication-error layout, not a view. Its inner views
   * are reached through this object rather than directly on this class.
   */
  @NonNull
  public final ViewAuthenticationErrorBinding viewAuthError;

  /**
   * Private, so every instance comes from bind, which has already confirmed each argument was
   * found. The constructor itself checks nothing.
   */
  private ActivityResumePinBinding(@NonNull ConstraintLayout rootView, @NonNull View errorBg,
      @NonNull ImageView llLogoIv, @NonNull View pinBgV, @NonNull ResumePinInputLayout pinDotsResume,
      @NonNull TextView pinErrorTv, @NonNull TextView pinInstructionTv,
      @NonNull Button pinResumeTv2, @NonNull View resumeGuide, @NonNull CustomPinPad resumePinPad,
      @NonNull ViewAuthenticationErrorBinding viewAuthError) {
    this.rootView = rootView;
    this.errorBg = errorBg;
    this.llLogoIv = llLogoIv;
    this.pinBgV = pinBgV;
    this.pinDotsResume = pinDotsResume;
    this.pinErrorTv = pinErrorTv;
    this.pinInstructionTv = pinInstructionTv;
    this.pinResumeTv2 = pinResumeTv2;
    this.resumeGuide = resumeGuide;
    this.resumePinPad = resumePinPad;
    this.viewAuthError = viewAuthError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static ActivityResumePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout params are built for that container.
    // Attaching is left to the addView below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_resume_pin, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumePinBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one that was not found.
    int id;
    // A break out of this labelled block skips the return and lands on the throw, so one missing
    // view aborts binding. For example, if pin_error_tv is absent, the four lookups before it
    // succeed, id is left at R.id.pin_error_tv, and that is the id reported.
    missingId: {
      id = R.id.error_bg;
      View errorBg = rootView.findViewById(id);
      if (errorBg == null) {
        break missingId;
      }

      id = R.id.ll_logo_iv;
      ImageView llLogoIv = rootView.findViewById(id);
      if (llLogoIv == null) {
        break missingId;
      }

      id = R.id.pin_bg_v;
      View pinBgV = rootView.findViewById(id);
      if (pinBgV == null) {
        break missingId;
      }

      id = R.id.pin_dots_resume;
      ResumePinInputLayout pinDotsResume = rootView.findViewById(id);
      if (pinDotsResume == null) {
        break missingId;
      }

      id = R.id.pin_error_tv;
      TextView pinErrorTv = rootView.findViewById(id);
      if (pinErrorTv == null) {
        break missingId;
      }

      id = R.id.pin_instruction_tv;
      TextView pinInstructionTv = rootView.findViewById(id);
      if (pinInstructionTv == null) {
        break missingId;
      }

      id = R.id.pin_resume_tv2;
      Button pinResumeTv2 = rootView.findViewById(id);
      if (pinResumeTv2 == null) {
        break missingId;
      }

      id = R.id.resume_guide;
      View resumeGuide = rootView.findViewById(id);
      if (resumeGuide == null) {
        break missingId;
      }

      id = R.id.resume_pin_pad;
      CustomPinPad resumePinPad = rootView.findViewById(id);
      if (resumePinPad == null) {
        break missingId;
      }

      id = R.id.view_auth_error;
      View viewAuthError = rootView.findViewById(id);
      if (viewAuthError == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding object for the included layout, and that
      // object is stored instead of the raw view.
      ViewAuthenticationErrorBinding binding_viewAuthError = ViewAuthenticationErrorBinding.bind(viewAuthError);

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ActivityResumePinBinding((ConstraintLayout) rootView, errorBg, llLogoIv, pinBgV,
          pinDotsResume, pinErrorTv, pinInstructionTv, pinResumeTv2, resumeGuide, resumePinPad,
          binding_viewAuthError);
    }
    // getResourceName turns the numeric id back into its full resource name, so the exception
    // message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
