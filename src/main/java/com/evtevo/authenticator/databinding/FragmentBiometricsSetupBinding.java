/*
 * Binds the biometrics setup layout to typed fields: a ConstraintLayout root with a confirm
 * Button, three TextViews and an AppCompatImageView. Both inflate overloads delegate to bind. bind
 * looks up the five children in field order and throws with the resource name of the first one
 * that is absent. Callers reach the views through the public fields and the root through getRoot.
 */
package com.evtevo.authenticator.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.evtevo.authenticator.R;

public final class FragmentBiometricsSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button authenticatorBioSetupConfirmBtn;

  @NonNull
  public final TextView authenticatorDetailText;

  @NonNull
  public final AppCompatImageView authenticatorPickerIcon;

  @NonNull
  public final TextView authenticatorPickerTitle;

  /**
   * Typed as TextView, so only TextView members are available on it, even though the name ends in
   * Btn.
   */
  @NonNull
  public final TextView authenticatorUsePinBtn;

  /**
   * Private, and reached only after bind has found all five views.
   */
  private FragmentBiometricsSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button authenticatorBioSetupConfirmBtn, @NonNull TextView authenticatorDetailText,
      @NonNull AppCompatImageView authenticatorPickerIcon,
      @NonNull TextView authenticatorPickerTitle, @NonNull TextView authenticatorUsePinBtn) {
    this.rootView = rootView;
    this.authenticatorBioSetupConfirmBtn = authenticatorBioSetupConfirmBtn;
    this.authenticatorDetailText = authenticatorDetailText;
    this.authenticatorPickerIcon = authenticatorPickerIcon;
    this.authenticatorPickerTitle = authenticatorPickerTitle;
    this.authenticatorUsePinBtn = authenticatorUsePinBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is a ConstraintLayout here, unlike the LinearLayout roots of the other bindings, so
    // code that casts getRoot() must match.
    return rootView;
  }

  @NonNull
  public static FragmentBiometricsSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout without a parent; the caller must then attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiometricsSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params are used, but attaching waits for the
    // explicit addView.
    View root = inflater.inflate(R.layout.fragment_biometrics_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiometricsSetupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.authenticator_bio_setup_confirm_btn;
      Button authenticatorBioSetupConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (authenticatorBioSetupConfirmBtn == null) {
        break missingId;
      }

      id = R.id.authenticator_detail_text;
      TextView authenticatorDetailText = ViewBindings.findChildViewById(rootView, id);
      if (authenticatorDetailText == null) {
        break missingId;
      }

      id = R.id.authenticator_picker_icon;
      AppCompatImageView authenticatorPickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (authenticatorPickerIcon == null) {
        break missingId;
      }

      id = R.id.authenticator_picker_title;
      TextView authenticatorPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (authenticatorPickerTitle == null) {
        break missingId;
      }

      id = R.id.authenticator_use_pin_btn;
      TextView authenticatorUsePinBtn = ViewBindings.findChildViewById(rootView, id);
      if (authenticatorUsePinBtn == null) {
        break missingId;
      }

      // All five views are non-null at this point, which matches the @NonNull fields.
      return new FragmentBiometricsSetupBinding((ConstraintLayout) rootView,
          authenticatorBioSetupConfirmBtn, authenticatorDetailText, authenticatorPickerIcon,
          authenticatorPickerTitle, authenticatorUsePinBtn);
    }
    // Builds a message such as "Missing required view with ID:
    // <package>:id/authenticator_picker_title" from the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
